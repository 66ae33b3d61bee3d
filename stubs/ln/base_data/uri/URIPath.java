// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.uri;

import ln.base_data.Data;

public class URIPath extends Data {

    public URIPath() {
        super(null);
    }

    public URIPath(String value) {
        super(value);
    }

    public String stringValue() {
        return (String) getValue();
    }
}
