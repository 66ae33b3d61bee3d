/*
 * Builds the logical disjunction of two formulas. LogicFormula supplies the LOGIC result type,
 * precedence 2 and operand bracketing, so this class adds only the "OR" text and the evaluation.
 */
package ln.expression.formula.builder.logic;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

import org.jetbrains.annotations.NotNull;

public final class Or extends LogicFormula {
  private static final String OPERATOR = "OR";

  public Or(final @NotNull Formula left, final @NotNull Formula right) {
    super(left, right, OPERATOR);
  }

  @Override
  public FormulaResult getFormulaValue(final FormulaContext context) throws FormulaEvaluationException {
    // Both operands are always evaluated, left before right, before or() combines the results, so
    // an exception on the right propagates even if the left result is true.
    return operand1.getFormulaValue(context).or(operand2.getFormulaValue(context));
  }
}
