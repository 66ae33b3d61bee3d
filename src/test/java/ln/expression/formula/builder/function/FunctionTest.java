/*
 * Checks IfFunction and LastMonthFunction. IF evaluates only the branch its condition picks.
 * LASTMONTH takes its value from a FunctionValueCalculator that is handed the same context. Both
 * reject a logic operand where a number is needed. Printing upper-cases the function name and
 * separates arguments with semicolons.
 */
package ln.expression.formula.builder.function;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.VariableContext;
import ln.expression.formula.builder.logic.Greater;
import ln.expression.formula.builder.logic.Smaller;
import ln.expression.formula.component.DoubleConstant;

import org.junit.jupiter.api.Test;

class FunctionTest {

    private final Formula x = VariableContext.variable("x");
    private final Formula y = VariableContext.variable("y");
    /**
     * x = 2 and y = 1, so x > y holds and x < y does not.
     */
    private final VariableContext context = new VariableContext().set("x", 2).set("y", 1);

    @Test
    void ifEvaluatesOnlyTheBranchItsConditionSelects() throws FormulaEvaluationException {
        // The context holds no value for "missing", so evaluating it throws.
        Formula missing = VariableContext.variable("missing");
        // Evaluating the else branch here would throw, since missing has no value, so the passing
        // assertion shows that branch is skipped.
        IfFunction picksThen = new IfFunction("if", new Greater(x, y), x, missing);
        IfFunction picksElse = new IfFunction("if", new Smaller(x, y), missing, y);

        assertEquals(2.0, value(picksThen, context));
        assertEquals(1.0, value(picksElse, context));
        assertEquals("IF(x > y; x; missing)", picksThen.toString());
    }

    @Test
    void lastMonthTakesItsValueFromTheCalculatorAndNeedsNumericArguments() throws FormulaEvaluationException {
        // Checks that it receives the very context given to getFormulaValue, and returns 7
        // whatever the arguments are.
        FunctionValueCalculator calculator = formulaContext -> {
            assertSame(context, formulaContext);
            return new DoubleConstant(7);
        };
        LastMonthFunction lastMonth = new LastMonthFunction("lastMonth", x, y, calculator);

        // 7 comes from the calculator, not from x = 2 or y = 1.
        assertEquals(7.0, value(lastMonth, context));
        assertEquals("LASTMONTH(x; y)", lastMonth.toString());
        assertDoesNotThrow(lastMonth::evaluateOperandsDataType);
        // A comparison as the second argument fails the type pass.
        assertThrows(FormulaEvaluationException.class,
                () -> new LastMonthFunction("lastMonth", x, new Greater(x, y), calculator).evaluateOperandsDataType());
    }

    @Test
    void ifRejectsALogicBranch() {
        // A comparison is refused as a branch, although one is accepted as the condition.
        assertThrows(FormulaEvaluationException.class,
                () -> new IfFunction("if", new Greater(x, y), new Greater(y, x), y).evaluateOperandsDataType());
    }

    private static double value(Formula formula, FormulaContext context) throws FormulaEvaluationException {
        // Casts to DoubleConstant, so a numeric result of any other class fails with
        // ClassCastException.
        return ((DoubleConstant) formula.getFormulaValue(context)).getFormulaValue();
    }
}
