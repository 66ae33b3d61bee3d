package ln.expression.formula;

import ln.expression.formula.component.Constant;

/**
 * Writes operands in the persistent form, which is the same under every locale.
 */
public abstract class AbstractPersistenceOperandHandler {

    /**
     * @return the constant's value as locale-independent text, such as "12.5".
     */
    public static String makePersistent(Constant<?> constant) {
        // Double.toString ignores the Locale: 1234.5 gives "1234.5".
        return String.valueOf(constant.getFormulaValue());
    }
}
