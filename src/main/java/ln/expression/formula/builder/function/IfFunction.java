/*
 * Conditional formula with three arguments: a condition and two branch formulas. The constructor
 * builds an IfValueCalculator from the same three formulas, so evaluation picks a branch there
 * while this class renders the call through formatCall and checks the argument types. The check
 * requires a LOGIC condition and NUMERIC branches.
 */
package ln.expression.formula.builder.function;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

import org.jetbrains.annotations.NotNull;

public final class IfFunction extends FunctionFormula {
    private final Formula condition;
    private final Formula thenFormula;
    private final Formula elseFormula;

    public IfFunction(@NotNull String name, @NotNull Formula condition, @NotNull Formula thenFormula, @NotNull Formula elseFormula) {
        // The calculator gets the same three references that this object keeps, so the text forms
        // and the computed value describe the same operands.
        super(name, new IfValueCalculator(condition, thenFormula, elseFormula));
        this.condition = condition;
        this.thenFormula = thenFormula;
        this.elseFormula = elseFormula;
    }

    @Override
    public String toEditString(FormulaContext formulaContext) {
        return formatCall(condition.toEditString(formulaContext),
                thenFormula.toEditString(formulaContext),
                elseFormula.toEditString(formulaContext));
    }

    @Override
    public String toPersistentString() {
        return formatCall(condition.toPersistentString(),
                thenFormula.toPersistentString(),
                elseFormula.toPersistentString());
    }

    @Override
    public String toDisplayString(FormulaContext formulaContext) {
        return formatCall(condition.toDisplayString(formulaContext),
                thenFormula.toDisplayString(formulaContext),
                elseFormula.toDisplayString(formulaContext));
    }

    @Override
    public void evaluateOperandsDataType() throws FormulaEvaluationException {
        // Each argument is checked inside first, in the order condition, then, else, so an inner
        // inconsistency is thrown before the types at this level are compared.
        condition.evaluateOperandsDataType();
        thenFormula.evaluateOperandsDataType();
        elseFormula.evaluateOperandsDataType();

        // All three types must match: with a LOGIC condition, a NUMERIC then-branch and a LOGIC
        // else-branch, this throws.
        if (!(condition.getResultDataType() == EvaluableOperandsDataType.ResultDataType.LOGIC
                && thenFormula.getResultDataType() == EvaluableOperandsDataType.ResultDataType.NUMERIC
                && elseFormula.getResultDataType() == EvaluableOperandsDataType.ResultDataType.NUMERIC)) {
            throw new FormulaEvaluationException();
        }
    }

    @Override
    public String toString() {
        // Arguments are joined unbracketed because the separators already delimit them.
        return formatCall(condition.toString(), thenFormula.toString(), elseFormula.toString());
    }
}
