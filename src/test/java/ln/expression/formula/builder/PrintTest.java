/*
 * Checks how formula trees print in their four forms: toString, edit, display and persistent. Each
 * test runs under the German default locale, saved before and restored after, so the comma decimal
 * separator and dot grouping show which forms follow the locale. Brackets are expected where an
 * operand binds more weakly than its operator, and on the right side of minus and divide even at
 * equal strength.
 */
package ln.expression.formula.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import ln.expression.formula.DecimalDigitFormulaContext;
import ln.expression.formula.Formula;
import ln.expression.formula.VariableContext;
import ln.expression.formula.builder.logic.And;
import ln.expression.formula.builder.logic.Equal;
import ln.expression.formula.builder.logic.Greater;
import ln.expression.formula.builder.logic.NotEqual;
import ln.expression.formula.builder.logic.Or;
import ln.expression.formula.builder.logic.Smaller;
import ln.expression.formula.builder.numeric.Add;
import ln.expression.formula.builder.numeric.Div;
import ln.expression.formula.builder.numeric.Exp;
import ln.expression.formula.builder.numeric.Mul;
import ln.expression.formula.builder.numeric.Neg;
import ln.expression.formula.builder.numeric.Percentage;
import ln.expression.formula.builder.numeric.Sub;
import ln.expression.formula.component.DoubleConstant;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PrintTest {

    private final Formula a = VariableContext.variable("a");
    private final Formula b = VariableContext.variable("b");
    private final Formula c = VariableContext.variable("c");
    private Locale defaultLocale;

    @BeforeEach
    void useCommaLocale() {
        // Saved so restoreLocale can put back the JVM-wide default, which later tests would
        // otherwise inherit.
        defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
    }

    @AfterEach
    void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    void printsFourFormsWithBracketsAndTheLocaleNumberFormat() {
        Formula formula = new Mul(new Add(a, new DoubleConstant(1234.5)), b);

        // toString writes the plain locale number 1234,5; a context with two digits pads the edit
        // form to 1234,50; only the display form groups thousands (1.234,5); only the persistent
        // form ignores the locale and writes 1234.5.
        assertEquals("(a + 1234,5) * b", formula.toString());
        assertEquals("(a + 1234,50) * b", formula.toEditString(new DecimalDigitFormulaContext(2)));
        assertEquals("(a + 1.234,5) * b", formula.toDisplayString(null));
        assertEquals("(a + 1234.5) * b", formula.toPersistentString());
    }

    @Test
    void bracketsOperandsByPrecedence() {
        assertForms("a - b - c", new Sub(new Sub(a, b), c));
        // The right Sub is bracketed because a - b - c reads as (a - b) - c.
        assertForms("a - (b - c)", new Sub(a, new Sub(b, c)));
        assertForms("a / (b * c)", new Div(a, new Mul(b, c)));
        // Add and Sub share one level and addition is associative, so a Sub on the right of Add
        // needs no brackets.
        assertForms("a + b - c", new Add(a, new Sub(b, c)));
        assertForms("a * (b + c)", new Mul(a, new Add(b, c)));
        // Only toString is checked for this tree.
        assertEquals("a * b / c", new Mul(a, new Div(b, c)).toString());
        assertForms("(a > b AND a < b) OR a > c", new Or(new And(new Greater(a, b), new Smaller(a, b)), new Greater(a, c)));
        // Equality comparisons are bracketed inside AND, while > and < in the line above are not.
        assertForms("(a = b) AND (b <> c)", new And(new Equal(a, b), new NotEqual(b, c)));
        assertForms("-(a + b)", new Neg(new Add(a, b)));
        // No brackets appear, so the exponent binds more strongly than the sign.
        assertForms("-a ^ b", new Neg(new Exp(a, b)));
        // Percentage is a postfix sign, so a weaker operand is bracketed before it.
        assertForms("(a + b)%", new Percentage(new Add(a, b)));
        assertForms("a% + b", new Add(new Percentage(a), b));
    }

    /**
     * Checks all four forms against one string, passing null as the context to the edit and
     * display forms.
     */
    private static void assertForms(String expected, Formula formula) {
        assertEquals(expected, formula.toString());
        assertEquals(expected, formula.toEditString(null));
        assertEquals(expected, formula.toDisplayString(null));
        assertEquals(expected, formula.toPersistentString());
    }
}
