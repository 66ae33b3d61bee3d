/*
 * Two-argument function formula whose value comes wholly from a FunctionValueCalculator supplied
 * by the caller. This class uses its two stored arguments for the text forms and the type check
 * only. It does not pass them to the calculator.
 */
package ln.expression.formula.builder.function;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

import org.jetbrains.annotations.NotNull;

public final class LastMonthFunction extends FunctionFormula {
    private final Formula firstArgument;
    private final Formula secondArgument;

    public LastMonthFunction(@NotNull String name, @NotNull Formula firstArgument,
                             @NotNull Formula secondArgument, @NotNull FunctionValueCalculator functionValueCalculator) {
        // The calculator is stored unchanged, so evaluation depends only on what the caller built
        // into it.
        super(name, functionValueCalculator);
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public String toEditString(FormulaContext formulaContext) {
        return formatCall(firstArgument.toEditString(formulaContext), secondArgument.toEditString(formulaContext));
    }

    @Override
    public String toPersistentString() {
        return formatCall(firstArgument.toPersistentString(), secondArgument.toPersistentString());
    }

    @Override
    public String toDisplayString(FormulaContext formulaContext) {
        return formatCall(firstArgument.toDisplayString(formulaContext), secondArgument.toDisplayString(formulaContext));
    }

    @Override
    public void evaluateOperandsDataType() throws FormulaEvaluationException {
        // The shared NUMERIC evaluator runs each argument's nested check, then requires both
        // results to be NUMERIC; a LOGIC second argument throws FormulaEvaluationException.
        BinaryOperandDataTypeEvaluator.NUMERIC.evaluate(firstArgument, secondArgument);
    }

    @Override
    public String toString() {
        // For example, name "lastMonth" with arguments "a" and "b" renders as "LASTMONTH(a; b)".
        return formatCall(firstArgument.toString(), secondArgument.toString());
    }
}
