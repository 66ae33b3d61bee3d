// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.TextBlock;

/**
 * A value of one of the data types; a nil one holds no value.
 */
public abstract class Data {

    private final Object value;

    /**
     * @param value the value held, null for nil.
     */
    protected Data(Object value) {
        this.value = value;
    }

    protected Object getValue() {
        return value;
    }

    public boolean isNIL() {
        return value == null;
    }

    public String encode() {
        return String.valueOf(value);
    }

    public TextBlock format(DataFormatContext context) {
        return new TextBlock(encode());
    }
}
