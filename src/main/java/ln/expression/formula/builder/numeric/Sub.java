/*
 * Subtraction node printed as "-". Evaluation subtracts the right operand's result from the left's
 * through FormulaResult.sub, and the NUMERIC operand evaluator is passed to the base class.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

/**
 * Subtraction expression with operator: -
 */
public class Sub extends BinaryFormula {

  private static final String OPERATOR = "-";

  public Sub(final Formula expression1, final Formula expression2) {
    super(expression1, expression2, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context)
      throws FormulaEvaluationException {
    return operand1.getFormulaValue(context).sub(operand2.getFormulaValue(context));
  }

  @Override
  public int getPrecedence() {
    // Same rank as Add. Unlike Add and Mul, no right-operand bracketing is overridden here, so
    // BinaryFormula's own operand text is used.
    return 4;
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
