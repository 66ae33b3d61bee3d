package ln.expression.formula;

/**
 * Thrown when a formula's operands are of the wrong kind, or an operation is not defined on a
 * value.
 */
public class FormulaEvaluationException extends Exception {

    /**
     * Carries no message or cause.
     */
    public FormulaEvaluationException() {
    }
}
