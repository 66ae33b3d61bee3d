/*
 * Multiplication node at precedence 5. Evaluation multiplies the two operand results through
 * FormulaResult.mul. The plain, edit and display overrides bracket the right operand when its
 * precedence is lower than 5. The left operand's text and the persistent right-operand text are
 * not overridden here, so BinaryFormula produces them.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

/**
 * Multiplication expression with operator: *
 */
public class Mul extends BinaryFormula {

  private static final String OPERATOR = "*";

  public Mul(final Formula expression1, final Formula expression2) {
    super(expression1, expression2, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context)
      throws FormulaEvaluationException {
    return operand1.getFormulaValue(context).mul(operand2.getFormulaValue(context));
  }

  @Override
  public int getPrecedence() {
    // Shares precedence 5 with Div and ranks above Add/Sub (4).
    return 5;
  }

  @Override
  public String getOperand2String() {
    final String s = operand2.toString();
    // Example: for Mul(a, Add(b, c)), Add's 4 is below 5, so the right side prints as "(b + c)". A
    // Div or Mul right operand (5) is left bare.
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  public String getOperand2String(final FormulaContext variables) {
    // Applies the same strict-lower test to the edit text built from the context.
    final String s = operand2.toEditString(variables);
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  public String getOperand2Display(final FormulaContext variables) {
    // Applies the same rule to the display text, so display and edit output group the right
    // operand alike.
    final String s = operand2.toDisplayString(variables);
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
