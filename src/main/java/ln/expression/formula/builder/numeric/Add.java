/*
 * Addition node at precedence 4. Evaluation sums the two operand results through
 * FormulaResult.sum. The four getOperand2 overrides bracket the right operand only when it binds
 * more weakly than addition. The left operand's text is not overridden here, so it comes from
 * BinaryFormula.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

/**
 * Addition expression with operator: +
 */
public class Add extends BinaryFormula {

  private static final String OPERATOR = "+";

  public Add(final Formula left, final Formula right) {
    super(left, right, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context)
      throws FormulaEvaluationException {
    return operand1.getFormulaValue(context).sum(operand2.getFormulaValue(context));
  }

  @Override
  public int getPrecedence() {
    // Same rank as Sub and below Mul/Div (5), Neg (6), Exp (7) and Percentage (8).
    return 4;
  }

  @Override
  public String getOperand2Persistent() {
    final String s = operand2.toPersistentString();
    // The test is strictly lower. As the right operand, a comparison (3) or Equal (1) prints as
    // "(…)", while an Add or Sub (4) or a Mul (5) stays bare.
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  public String getOperand2Display(final FormulaContext variables) {
    // Uses the same strict-precedence rule as the persistent form, applied to the display text
    // built from the context.
    final String s = operand2.toDisplayString(variables);
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  public String getOperand2String() {
    final String s = operand2.toString();
    if (operand2.getPrecedence() < getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }

  @Override
  public String getOperand2String(final FormulaContext variables) {
    // Uses the same rule on the edit text, so edit, display, persistent and plain output bracket
    // the right operand identically.
    final String s = operand2.toEditString(variables);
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
