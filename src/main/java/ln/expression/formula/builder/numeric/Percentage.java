/*
 * Percentage node written as a suffix "%". Evaluation divides the operand's result by a shared
 * constant 100. Every string form runs the operand text through bracket before appending "%". The
 * type check requires the operand subtree to yield NUMERIC.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;
import ln.expression.formula.component.DoubleConstant;

/**
 * Percentage expression: x%
 */
public class Percentage implements Formula {

  private final static String OPERATOR = "%";

  /**
   * One shared constant divisor reused by every instance and every evaluation.
   */
  private final static FormulaResult HUNDRED = new DoubleConstant(100.0);
  private final Formula operand;

  public Percentage(Formula operand) {
    this.operand = operand;
  }

  @Override
  public FormulaResult getFormulaValue(FormulaContext context) throws FormulaEvaluationException {
    // Example: an operand evaluating to 50 yields 50 / 100 = 0.5.
    return operand.getFormulaValue(context).div(HUNDRED);
  }

  /**
   * An operand below precedence 8 is bracketed, so Percentage(a + b) prints as "(a + b)%".
   */
  @Override
  public String toEditString(final FormulaContext variables) {
    return bracket(operand.toEditString(variables)) + OPERATOR;
  }

  @Override
  public String toPersistentString() {
    // Uses the same bracketing as the edit form, applied to the persistent text.
    return bracket(operand.toPersistentString()) + OPERATOR;
  }

  @Override
  public String toDisplayString(final FormulaContext variables) {
    return bracket(operand.toDisplayString(variables)) + OPERATOR;
  }

  @Override
  public String toString() {
    return bracket(operand.toString()) + OPERATOR;
  }

  private String bracket(final String operandString) {
    // Strictly lower only. At 8, any operand ranked below 8 gets parentheses, including Exp (7),
    // for example "(a ^ b)%". A nested Percentage (8) prints as "x%%".
    return operand.getPrecedence() < getPrecedence() ? "(" + operandString + ")" : operandString;
  }

  @Override
  public int getPrecedence() {
    // Precedence 8 is the highest of these operators, so Neg and the binary operators treat a
    // Percentage operand as binding tightest.
    return 8;
  }

  @Override
  public void evaluateOperandsDataType() throws FormulaEvaluationException {
    // The operand subtree is validated before its result type is read. A non-NUMERIC result throws
    // FormulaEvaluationException.
    operand.evaluateOperandsDataType();
    if (operand.getResultDataType() != EvaluableOperandsDataType.ResultDataType.NUMERIC) {
      throw new FormulaEvaluationException();
    }
  }
}
