/*
 * Division node printed as "/". Evaluation divides the left operand's result by the right's
 * through FormulaResult.div, and the operands are configured with the NUMERIC evaluator.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

/**
 * Division expression with operator: /
 */
public class Div extends BinaryFormula {

  private static final String OPERATOR = "/";

  public Div(final Formula expression1, final Formula expression2) {
    super(expression1, expression2, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context)
      throws FormulaEvaluationException {
    return operand1.getFormulaValue(context).div(operand2.getFormulaValue(context));
  }

  @Override
  public int getPrecedence() {
    // Shares precedence 5 with Mul, so Mul's right-operand rule leaves a Div operand unbracketed,
    // and it ranks above Add/Sub (4).
    return 5;
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
