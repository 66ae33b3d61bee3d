package ln.expression.formula.builder.evaluation;

import java.io.Serializable;

import ln.expression.formula.FormulaEvaluationException;

import org.jetbrains.annotations.NotNull;

public interface EvaluableOperandsDataType extends Serializable {

    /**
     * The only two result kinds a formula can have: a truth value or a number.
     */
    enum ResultDataType {
        LOGIC,
        NUMERIC
    }

    /**
     * @return NUMERIC when not overridden.
     */
    @NotNull
    default ResultDataType getResultDataType() {
        // Formulas that do not override this are treated as numeric, so a logic-valued formula
        // must override it to pass the LOGIC or IF checks.
        return ResultDataType.NUMERIC;
    }

    /**
     * Does nothing when not overridden.
     * @throws FormulaEvaluationException if data type is not consistent.
     */
    default void evaluateOperandsDataType() throws FormulaEvaluationException {
        // Do nothing
    }

}
