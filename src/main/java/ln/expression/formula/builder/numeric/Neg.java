/*
 * Unary minus node. Evaluation negates the operand's result through FormulaResult.neg. Each of the
 * four string forms prefixes "-" and brackets the operand when its precedence is below 6.
 * evaluateOperandsDataType first checks the operand's own subtree and then requires its result
 * type to be NUMERIC.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

/**
 * Negation expression with operator: -
 */
public class Neg implements Formula {

  /**
   * The single wrapped formula. Each method here reads it, and none of them check it for null.
   */
  protected Formula operand;

  public Neg(final Formula operand) {
    this.operand = operand;
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context) throws FormulaEvaluationException {
    return operand.getFormulaValue(context).neg();
  }

  @Override
  public int getPrecedence() {
    // Precedence 6 is above Mul/Div (5) and below Exp (7) and Percentage (8).
    return 6;
  }

  @Override
  public String toString() {
    // Examples: Neg(Add(a, b)) prints "-(a + b)" because 4 < 6. Neg(Neg(x)) prints "--x" because 6
    // is not below 6. A Percentage operand prints as "-x%".
    if (operand.getPrecedence() < getPrecedence()) {
      return "-(" + operand.toString() + ")";
    } else {
      return "-" + operand.toString();
    }
  }

  @Override
  public String toEditString(final FormulaContext variables) {
    if (operand.getPrecedence() < getPrecedence()) {
      // Uses the same bracketing rule as toString, built from the operand's edit text.
      return "-(" + operand.toEditString(variables) + ")";
    } else {
      return "-" + operand.toEditString(variables);
    }
  }

  @Override
  public String toDisplayString(final FormulaContext variables) {
    if (operand.getPrecedence() < getPrecedence()) {
      // Uses the same bracketing rule, applied to the context-dependent display text.
      return "-(" + operand.toDisplayString(variables) + ")";
    } else {
      return "-" + operand.toDisplayString(variables);
    }
  }

  @Override
  public String toPersistentString() {
    if (operand.getPrecedence() < getPrecedence()) {
      // Uses the same bracketing rule for the persistent form, so this text groups the operand
      // exactly like the others.
      return "-(" + operand.toPersistentString() + ")";
    } else {
      return "-" + operand.toPersistentString();
    }
  }

  @Override
  public void evaluateOperandsDataType() throws FormulaEvaluationException {
    // The operand's subtree is checked first, so a nested type error surfaces before this node
    // reads the operand's result type.
    operand.evaluateOperandsDataType();
    if (operand.getResultDataType() != EvaluableOperandsDataType.ResultDataType.NUMERIC) {
      // Any non-numeric operand, such as a comparison yielding LOGIC, is rejected with a
      // message-less exception.
      throw new FormulaEvaluationException();
    }
  }
}
