// Stand-in for the maker's ln.base_util library, which no registry serves: only what ln.expression calls.
package ln.base_util;

public final class MathUtil {

    private MathUtil() {
    }

    public static double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }
}
