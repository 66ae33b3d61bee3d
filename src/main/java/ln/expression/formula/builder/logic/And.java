/*
 * Builds the logical conjunction of two formulas. The LogicFormula base supplies the LOGIC result
 * type, precedence 2 and operand bracketing, so this class adds only the "AND" text and the
 * evaluation.
 */
package ln.expression.formula.builder.logic;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

import org.jetbrains.annotations.NotNull;

public final class And extends LogicFormula {
  private static final String OPERATOR = "AND";

  public And(final @NotNull Formula left, final @NotNull Formula right) {
    super(left, right, OPERATOR);
  }

  @Override
  public FormulaResult getFormulaValue(FormulaContext context) throws FormulaEvaluationException {
    // Java evaluates the left operand, then the right, before and() combines them, so both sides
    // always run and an exception from either propagates.
    return operand1.getFormulaValue(context).and(operand2.getFormulaValue(context));
  }
}
