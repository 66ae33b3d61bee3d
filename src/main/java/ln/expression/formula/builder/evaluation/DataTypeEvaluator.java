package ln.expression.formula.builder.evaluation;

import java.io.Serializable;

import ln.expression.formula.FormulaEvaluationException;

import org.jetbrains.annotations.NotNull;

/**
 * This DataTypeEvaluator checks for consistency of the formulas result type(logic or number) it is called on.
 */
public interface DataTypeEvaluator extends Serializable {
    /**
     * @throws FormulaEvaluationException if formula data type is not consistent.
     */
    void evaluate(@NotNull EvaluableOperandsDataType... operands) throws FormulaEvaluationException;
}
