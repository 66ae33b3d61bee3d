/*
 * Checks that each comparison node yields a BooleanConstant for x = 3 against 3 and 0, including
 * the equal cases that separate strict from non-strict comparisons. It also checks that And and Or
 * combine those results.
 */
package ln.expression.formula.builder.logic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.VariableContext;
import ln.expression.formula.component.BooleanConstant;
import ln.expression.formula.component.DoubleConstant;

import org.junit.jupiter.api.Test;

class LogicTest {

  private final Formula x = VariableContext.variable("x");
  private final VariableContext context = new VariableContext().set("x", 3);

  @Test
  void comparisonsGiveBooleanConstantsThatAndAndOrCombine() throws FormulaEvaluationException {
    Formula three = new DoubleConstant(3);
    Formula zero = DoubleConstant.ZERO;

    assertTrue(value(new Equal(x, three)));
    assertFalse(value(new NotEqual(x, three)));
    assertTrue(value(new Greater(x, zero)));
    assertFalse(value(new Greater(x, three)));
    assertTrue(value(new GreaterOrEqual(x, three)));
    assertFalse(value(new GreaterOrEqual(zero, x)));
    // x < 3 is false because x equals 3, while x <= 3 two lines down holds.
    assertFalse(value(new Smaller(x, three)));
    assertFalse(value(new Smaller(x, zero)));
    assertTrue(value(new SmallerOrEqual(x, three)));
    assertFalse(value(new SmallerOrEqual(x, zero)));

    // yes is 3 > 0, true, and no is 3 < 0, false, so AND gives false and OR gives true.
    Formula yes = new Greater(x, zero);
    Formula no = new Smaller(x, zero);
    assertFalse(value(new And(yes, no)));
    assertTrue(value(new Or(no, yes)));
  }

  private boolean value(Formula formula) throws FormulaEvaluationException {
    // Casts to BooleanConstant, so a node returning another result class fails with
    // ClassCastException.
    return ((BooleanConstant) formula.getFormulaValue(context)).getFormulaValue();
  }
}
