/*
 * Computes the value of a conditional call. It evaluates the condition, reads its boolean and then
 * evaluates only the branch it selects.
 */
package ln.expression.formula.builder.function;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.component.BooleanConstant;

import org.jetbrains.annotations.NotNull;

final class IfValueCalculator implements FunctionValueCalculator {
    private final Formula condition;
    private final Formula thenFormula;
    private final Formula elseFormula;

    IfValueCalculator(@NotNull Formula condition, @NotNull Formula thenFormula, @NotNull Formula elseFormula) {
        this.condition = condition;
        this.thenFormula = thenFormula;
        this.elseFormula = elseFormula;
    }

    @Override
    @NotNull
    public FormulaResult calculateValue(@NotNull FormulaContext formulaContext) throws FormulaEvaluationException {
        // The condition's value is cast to BooleanConstant, so any other FormulaResult type makes
        // the cast throw ClassCastException. Only the selected branch is evaluated, so an
        // evaluation error in the other branch does not surface.
        return ((BooleanConstant)condition.getFormulaValue(formulaContext)).getFormulaValue() ?
                thenFormula.getFormulaValue(formulaContext) :
                elseFormula.getFormulaValue(formulaContext);
    }
}
