package ln.expression.formula;

import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

/**
 * A node of a formula tree: it is evaluated in a context and printed in four forms.
 */
public interface Formula extends EvaluableOperandsDataType {

    FormulaResult getFormulaValue(FormulaContext formulaContext) throws FormulaEvaluationException;

    /**
     * Higher values bind more strongly; an operand that binds more weakly than its operator is
     * parenthesized when printed.
     */
    int getPrecedence();

    /**
     * Follows the default Locale without thousands grouping; the tests pass a null context here.
     */
    String toEditString(FormulaContext formulaContext);

    /**
     * Takes no context and does not follow the Locale.
     */
    String toPersistentString();

    String toDisplayString(FormulaContext formulaContext);
}
