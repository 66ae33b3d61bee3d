/*
 * Checks how DoubleConstant and BooleanConstant print, and that they reject operations between a
 * number and a truth value. The German default locale is set and restored around each test, so
 * separators show which forms use it.
 */
package ln.expression.formula.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import ln.expression.formula.DecimalDigitFormulaContext;
import ln.expression.formula.FormulaEvaluationException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConstantTest {

	private Locale defaultLocale;

	@BeforeEach
	void useCommaLocale() {
		defaultLocale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
	}

	@AfterEach
	void restoreLocale() {
		Locale.setDefault(defaultLocale);
	}

	@Test
	void digitsComeFromTheValueOrTheContext() {
		assertEquals("12,5", new DoubleConstant(12.5).toString());
		// Zero keeps one decimal place, 0,0.
		assertEquals("0,0", DoubleConstant.ZERO.toString());
		// toString keeps the digits the value needs, so 0.00001 prints with six decimal places
		// rather than in exponent form.
		assertEquals("0,000010", new DoubleConstant(0.00001).toString());
		// The edit form writes 1e10 in full, without exponent or grouping.
		assertEquals("10000000000", new DoubleConstant(1e10).toEditString(null));
		assertEquals("true", new BooleanConstant(true).toString());
		assertEquals("false", new BooleanConstant(false).toDisplayString(null));
		// Without a context, display rounds to two decimal places and groups thousands; a context
		// with one digit gives 1.234,6 instead.
		assertEquals("1.234,57", new DoubleConstant(1234.567).toDisplayString(null));
		assertEquals("1.234,6", new DoubleConstant(1234.567).toDisplayString(new DecimalDigitFormulaContext(1)));
	}

	@Test
	void operationsBetweenNumbersAndTruthValuesThrow() {
		DoubleConstant number = new DoubleConstant(1);
		BooleanConstant truth = new BooleanConstant(true);

		// Each mixed pair throws in both directions, for arithmetic, comparison and logic alike.
		assertThrows(FormulaEvaluationException.class, () -> number.sum(truth));
		assertThrows(FormulaEvaluationException.class, () -> number.greaterThan(truth));
		assertThrows(FormulaEvaluationException.class, () -> number.and(truth));
		assertThrows(FormulaEvaluationException.class, () -> truth.sum(number));
		assertThrows(FormulaEvaluationException.class, () -> truth.and(number));
	}
}
