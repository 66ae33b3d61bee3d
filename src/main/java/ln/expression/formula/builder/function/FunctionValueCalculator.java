package ln.expression.formula.builder.function;

import java.io.Serializable;

import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves and calculates the value of a FunctionFormula.
 */
public interface FunctionValueCalculator extends Serializable {
    /**
     * Calculates the value of a function formula.
     * @param formulaContext is the context the function is evaluated in.
     * @return the {@link FormulaResult} of the associated function call.
     * @throws FormulaEvaluationException if formula is not valid.
     */
    @NotNull
    FormulaResult calculateValue(@NotNull FormulaContext formulaContext) throws FormulaEvaluationException;
}
