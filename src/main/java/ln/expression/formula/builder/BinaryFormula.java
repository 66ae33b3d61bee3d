/*
 * Renders a two-operand formula as text in four forms (plain, edit, display and persistent) and
 * hands the data-type check of both operands to an injected evaluator. Each form joins the left
 * operand, the operator text from the subclass and the right operand with single spaces, and wraps
 * an operand in parentheses where precedence requires it. The left operand is wrapped only when
 * its precedence is strictly lower than this formula's. The right operand is also wrapped when its
 * precedence is equal, so for operators of the same level "(a - b) - c" prints as "a - b - c"
 * while "a - (b - c)" keeps its brackets.
 */
package ln.expression.formula.builder;

import java.util.Objects;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.builder.evaluation.DataTypeEvaluator;

import org.jetbrains.annotations.NotNull;

public abstract class BinaryFormula implements Formula {
    protected final Formula operand1;
    protected final Formula operand2;

    protected final DataTypeEvaluator dataTypeEvaluator;

    public BinaryFormula(@NotNull Formula operand1, @NotNull Formula operand2,
                         @NotNull DataTypeEvaluator dataTypeEvaluator) {

        // Null operands or a null evaluator fail here with a NullPointerException carrying these
        // messages, so the rendering and evaluation methods can use the fields without checks.
        this.operand1 = Objects.requireNonNull(operand1, "Operand1 is null!");
        this.operand2 = Objects.requireNonNull(operand2, "Operand2 is null!");
        this.dataTypeEvaluator = Objects.requireNonNull(dataTypeEvaluator, "DataTypeEvaluator is null!");
    }

    /**
     * Operator text placed between the two operands; every to*String method surrounds it with one
     * space on each side.
     */
    protected abstract String getOperandString();

    public String getOperand1String() {
        final String operand1String = operand1.toString();
        return (operand1.getPrecedence() < getPrecedence() ? '(' + operand1String + ')' : operand1String);
    }

    public String getOperand1String(FormulaContext formulaContext) {
        final String operand1String = operand1.toEditString(formulaContext);
        return (operand1.getPrecedence() < getPrecedence() ? '(' + operand1String + ')' : operand1String);
    }

    public String getOperand2String() {
        final String operand2String = operand2.toString();
        // Equal precedence counts here, unlike on the left: with both levels at p, a right operand
        // of precedence p gives p <= p, so it is bracketed.
        return (operand2.getPrecedence() <= getPrecedence() ? '(' + operand2String + ')' : operand2String);
    }

    public String getOperand2String(FormulaContext formulaContext) {
        final String operand2String = operand2.toEditString(formulaContext);
        return (operand2.getPrecedence() <= getPrecedence() ? '(' + operand2String + ')' : operand2String);
    }

    public String getOperand1Display(FormulaContext formulaContext) {
        final String operand1Display = operand1.toDisplayString(formulaContext);
        return (operand1.getPrecedence() < getPrecedence() ? '(' + operand1Display + ')' : operand1Display);
    }

    public String getOperand2Display(FormulaContext formulaContext) {
        final String operand2Display = operand2.toDisplayString(formulaContext);
        return (operand2.getPrecedence() <= getPrecedence() ? '(' + operand2Display + ')' : operand2Display);
    }

    public String getOperand1Persistent() {
        final String operand1Persistent = operand1.toPersistentString();
        return (operand1.getPrecedence() < getPrecedence() ? '(' + operand1Persistent + ')' : operand1Persistent);
    }

    public String getOperand2Persistent() {
        final String operand2Persistent = operand2.toPersistentString();
        return (operand2.getPrecedence() <= getPrecedence() ? '(' + operand2Persistent + ')' : operand2Persistent);
    }

    @Override
    public String toString() {
        return getOperand1String() + ' ' + getOperandString() + ' ' + getOperand2String();
    }

    @Override
    public String toEditString(FormulaContext formulaContext) {
        return getOperand1String(formulaContext) + ' ' + getOperandString() + ' ' + getOperand2String(formulaContext);
    }

    @Override
    public String toPersistentString() {
        return getOperand1Persistent() + ' ' + getOperandString() + ' ' + getOperand2Persistent();
    }

    @Override
    public String toDisplayString(FormulaContext formulaContext) {
        return getOperand1Display(formulaContext) + ' ' + getOperandString() + ' ' + getOperand2Display(formulaContext);
    }

    @Override
    public final void evaluateOperandsDataType() throws FormulaEvaluationException {
        // Final so that every binary formula checks both operands through its evaluator; a type
        // mismatch surfaces as the FormulaEvaluationException thrown by that evaluator.
        dataTypeEvaluator.evaluate(operand1, operand2);
    }

}
