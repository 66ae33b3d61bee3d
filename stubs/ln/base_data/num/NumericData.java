// Stand-in for the maker's ln.base_data library, which no registry serves: only what ln.expression calls.
package ln.base_data.num;

import java.math.BigDecimal;

import ln.base_data.Data;

public class NumericData extends Data {

    public NumericData() {
        super(null);
    }

    public NumericData(BigDecimal value) {
        super(value);
    }

    /**
     * @return a plain decimal with the value's scale, such as "12.50".
     */
    @Override
    public String encode() {
        return ((BigDecimal) getValue()).toPlainString();
    }
}
