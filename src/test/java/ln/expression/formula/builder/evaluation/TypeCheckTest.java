/*
 * Checks the operand type pass. evaluateOperandsDataType sets each node's result type: LOGIC for
 * comparisons, NUMERIC for arithmetic and for an IF with numeric branches. The pass throws
 * FormulaEvaluationException where an operator gets an operand of the wrong kind. The tests also
 * show that evaluating such a tree fails too, and that the binary evaluator refuses a single
 * operand.
 */
package ln.expression.formula.builder.evaluation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.VariableContext;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType.ResultDataType;
import ln.expression.formula.builder.function.IfFunction;
import ln.expression.formula.builder.logic.And;
import ln.expression.formula.builder.logic.Equal;
import ln.expression.formula.builder.logic.Greater;
import ln.expression.formula.builder.numeric.Add;
import ln.expression.formula.builder.numeric.Mul;
import ln.expression.formula.builder.numeric.Neg;

import org.junit.jupiter.api.Test;

class TypeCheckTest {

    private final Formula x = VariableContext.variable("x");
    private final Formula y = VariableContext.variable("y");

    @Test
    void rejectsOperandsOfTheWrongKind() throws FormulaEvaluationException {
        Formula comparison = new Greater(x, y);
        Formula valid = new IfFunction("if", new And(comparison, new Equal(x, y)), new Add(x, y), new Neg(x));

        // The result types are asserted after the pass runs on the root; comparison gets LOGIC
        // from it although it sits two levels down.
        valid.evaluateOperandsDataType();
        assertEquals(ResultDataType.NUMERIC, valid.getResultDataType());
        assertEquals(ResultDataType.LOGIC, comparison.getResultDataType());

        // The logic operand is nested one level below the Mul that is checked.
        Formula logicInArithmetic = new Mul(x, new Add(y, comparison));
        assertThrows(FormulaEvaluationException.class, logicInArithmetic::evaluateOperandsDataType);
        assertThrows(FormulaEvaluationException.class, () -> new And(comparison, x).evaluateOperandsDataType());
        VariableContext context = new VariableContext().set("x", 1).set("y", 2);
        // Evaluation without the type pass throws as well, even with both variables set, since
        // adding a truth value to a number is rejected.
        assertThrows(FormulaEvaluationException.class, () -> logicInArithmetic.getFormulaValue(context));
    }

    @Test
    void binaryEvaluatorNeedsExactlyTwoOperands() {
        // Given one operand instead of two, the evaluator throws IllegalArgumentException, not
        // FormulaEvaluationException.
        assertThrows(IllegalArgumentException.class, () -> BinaryOperandDataTypeEvaluator.NUMERIC.evaluate(x));
    }
}
