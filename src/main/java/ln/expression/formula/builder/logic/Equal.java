/*
 * Equality comparison printed as "=" whose result type is LOGIC. Evaluation reduces both operand
 * formulas and hands the comparison to FormulaResult.equal, while the constructor passes the base
 * class the NUMERIC operand evaluator.
 */
package ln.expression.formula.builder.logic;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

import org.jetbrains.annotations.NotNull;

public final class Equal extends BinaryFormula {

  private static final String OPERATOR = "=";

  public Equal(final Formula left, final Formula right) {
    super(left, right, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context) throws FormulaEvaluationException {
    // The left operand is evaluated first, then the right, and equal() on the left result produces
    // the value.
    return operand1.getFormulaValue(context).equal(operand2.getFormulaValue(context));
  }

  @Override
  public @NotNull EvaluableOperandsDataType.ResultDataType getResultDataType() {
    return EvaluableOperandsDataType.ResultDataType.LOGIC;
  }

  /**
   * Precedence 1 is the lowest in these operators, so when an equality is an operand of AND or OR,
   * LogicFormula prints it as "(x = 1)".
   */
  @Override
  public int getPrecedence() {
    return 1;
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
