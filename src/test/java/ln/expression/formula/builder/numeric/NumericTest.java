/*
 * Checks numeric nodes. One tree combines all seven arithmetic node classes over constants and
 * context variables. The type pass must reject a comparison under Neg or under Percentage.
 */
package ln.expression.formula.builder.numeric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.VariableContext;
import ln.expression.formula.builder.logic.Greater;
import ln.expression.formula.component.DoubleConstant;

import org.junit.jupiter.api.Test;

class NumericTest {

  private final Formula x = VariableContext.variable("x");
  private final Formula y = VariableContext.variable("y");

  @Test
  void evaluatesArithmeticOverConstantsAndVariables() throws FormulaEvaluationException {
    // x * y - x / 4 + -(2 ^ 3) + 50% with x = 8 and y = 3: 24 - 2 - 8 + 0.5
    Formula formula = new Add(new Add(new Sub(new Mul(x, y), new Div(x, new DoubleConstant(4))),
        new Neg(new Exp(new DoubleConstant(2), new DoubleConstant(3)))), new Percentage(new DoubleConstant(50)));

    DoubleConstant result = (DoubleConstant) formula.getFormulaValue(new VariableContext().set("x", 8).set("y", 3));

    // Exact comparison works because every step (24, 2, 8, 0.5 and the sums) is exact in binary
    // floating point.
    assertEquals(14.5, result.getFormulaValue());
  }

  @Test
  void negAndPercentageRejectALogicOperand() {
    Formula comparison = new Greater(x, y);

    // Unary nodes need a numeric operand just as binary ones do.
    assertThrows(FormulaEvaluationException.class, () -> new Neg(comparison).evaluateOperandsDataType());
    assertThrows(FormulaEvaluationException.class, () -> new Percentage(comparison).evaluateOperandsDataType());
  }
}
