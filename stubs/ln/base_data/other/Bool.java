// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.other;

import ln.base_data.Data;

public class Bool extends Data {

    public Bool() {
        super(null);
    }

    public Bool(boolean value) {
        super(value);
    }

    public boolean isTrue() {
        return Boolean.TRUE.equals(getValue());
    }
}
