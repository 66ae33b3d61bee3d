package ln.expression.formula;

/**
 * A FormulaContext that carries the number of decimal digits constants are printed with.
 */
public class DecimalDigitFormulaContext implements FormulaContext {

    /**
     * Used as the fraction digits: with 2, 1234.5 prints as 1234,50 under GERMANY.
     */
    private final int decimalDigits;

    public DecimalDigitFormulaContext(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }
}
