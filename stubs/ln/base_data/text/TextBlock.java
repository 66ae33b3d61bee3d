// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.text;

import ln.base_data.Data;

public class TextBlock extends Data {

    public TextBlock() {
        super(null);
    }

    public TextBlock(String value) {
        super(value);
    }

    public String stringValue() {
        return (String) getValue();
    }
}
