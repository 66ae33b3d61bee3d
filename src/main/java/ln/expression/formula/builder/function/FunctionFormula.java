/*
 * Base for function-call formulas. The value comes from the FunctionValueCalculator given at
 * construction, and formatCall renders the call text for subclasses as the upper-cased name
 * followed by a bracketed, semicolon-separated argument list.
 */
package ln.expression.formula.builder.function;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

import org.jetbrains.annotations.NotNull;

abstract class FunctionFormula implements Formula {
    final private static char OPEN_PAREN = '(';
    final private static char CLOSE_PAREN = ')';
    final private static String SPACE = " ";
    final private static String SEPARATOR = ";";
    final private String name;
    final private FunctionValueCalculator calculator;

    FunctionFormula(@NotNull final String name, @NotNull final FunctionValueCalculator calculator) {
        this.name = name;
        this.calculator = calculator;
    }

    @Override
    public final FormulaResult getFormulaValue(FormulaContext formulaContext) throws FormulaEvaluationException {
        return calculator.calculateValue(formulaContext);
    }

    @Override
    public final int getPrecedence() {
        // A call's precedence is never lower than an enclosing operator's, so BinaryFormula never
        // brackets it as a left operand, and brackets it as a right operand only if that
        // operator's precedence is also Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    final String formatCall(@NotNull String... arguments) {
        StringBuilder sb = new StringBuilder();
        sb.append(name.toUpperCase());
        sb.append(OPEN_PAREN);
        // A space goes before every argument but the first and a separator after every argument
        // but the last: name "if" with "a", "b" and "c" gives "IF(a; b; c)", and no arguments
        // gives "IF()".
        for (int i = 0; i < arguments.length; i++) {
            String argument = arguments[i];
            if (i > 0) {
                sb.append(SPACE);
            }
            if (i == arguments.length - 1) {
                sb.append(argument);
            }
            else {
                sb.append(argument);
                sb.append(SEPARATOR);
            }
        }
        sb.append(CLOSE_PAREN);

        return sb.toString();
    }
}
