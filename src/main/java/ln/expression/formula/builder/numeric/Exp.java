/*
 * Exponentiation node printed as "^". It raises the left operand's result to the right's through
 * FormulaResult.exp, with the NUMERIC operand evaluator passed to the base class.
 */
package ln.expression.formula.builder.numeric;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;

/**
 * Exponentiation expression with operator: ^
 */
public class Exp extends BinaryFormula {

  private static final String OPERATOR = "^";

  public Exp(final Formula expression1, final Formula expression2) {
    super(expression1, expression2, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context) throws FormulaEvaluationException {
    return operand1.getFormulaValue(context).exp(operand2.getFormulaValue(context));
  }

  @Override
  public int getPrecedence() {
    // Precedence 7 is above Neg (6), so Neg prints an Exp operand without parentheses. It is below
    // Percentage (8), so Percentage brackets an Exp operand.
    return 7;
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
