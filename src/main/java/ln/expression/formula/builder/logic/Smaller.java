/*
 * Less-than comparison printed as "<" with a LOGIC result. It evaluates both operands and lets
 * smallerThan on the left result decide, and it hands the base class the NUMERIC operand
 * evaluator.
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

public final class Smaller extends BinaryFormula {

  private static final String OPERATOR = "<";

  public Smaller(final Formula left, final Formula right) {
    super(left, right, BinaryOperandDataTypeEvaluator.NUMERIC);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context)
      throws FormulaEvaluationException {
    // Java evaluates operand1 before operand2, and either evaluation may throw
    // FormulaEvaluationException.
    return operand1.getFormulaValue(context).smallerThan(operand2.getFormulaValue(context));
  }

  @Override
  public @NotNull EvaluableOperandsDataType.ResultDataType getResultDataType() {
    return EvaluableOperandsDataType.ResultDataType.LOGIC;
  }

  @Override
  public int getPrecedence() {
    // Precedence 3, like the other ordering comparisons, so "x < 1" used inside AND/OR prints
    // without parentheses.
    return 3;
  }

  @Override
  protected String getOperandString() {
    return OPERATOR;
  }
}
