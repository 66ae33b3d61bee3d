// Stand-in for the maker's ln.base_locale library, which no registry serves: only what ln.expression calls.
package ln.base_locale;

import java.text.NumberFormat;

/**
 * Number formats of the default Locale, read anew at each call.
 */
public class UINumberFormat {

    /**
     * @return a format that groups thousands, for showing numbers.
     */
    public NumberFormat getDoubleDisplayFormat(int minimumFractionDigits, int maximumFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(minimumFractionDigits);
        format.setMaximumFractionDigits(maximumFractionDigits);
        return format;
    }

    /**
     * @return a format without grouping, so that what it writes can be typed back.
     */
    public NumberFormat getDoubleEditFormat(int fractionDigits) {
        NumberFormat format = getDoubleDisplayFormat(fractionDigits, fractionDigits);
        format.setGroupingUsed(false);
        return format;
    }
}
