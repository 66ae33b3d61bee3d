package ln.expression.formula.component;

import ln.base_locale.BaseLocaleManager;
import ln.base_locale.UINumberFormat;
import ln.expression.formula.AbstractPersistenceOperandHandler;
import ln.expression.formula.DecimalDigitFormulaContext;
import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

/**
 * Base for literal values, which are both a formula and its own result, so evaluating one needs no
 * context.
 */
public abstract class Constant<T> implements Formula, FormulaResult{

	public abstract T getFormulaValue();

	/**
	 * The context is ignored and this same instance is returned, so a constant evaluates to
	 * itself.
	 */
	@Override
	public FormulaResult getFormulaValue(FormulaContext context) throws FormulaEvaluationException {
		return this;
	}

	/**
	 * Highest possible precedence, so a constant is never wrapped in parentheses when printed
	 * inside a larger expression.
	 */
	@Override
	public final int getPrecedence() {
		return Integer.MAX_VALUE;
	}
	
	@Override
	public String toString() {
		// With a null context the precision comes from the value's own decimal digits.
		return toEditString(null);
	}

	@Override
	public String toPersistentString() {
		return AbstractPersistenceOperandHandler.makePersistent(this);
	}

	@Override
	public String toDisplayString(FormulaContext context) {
		// Two decimal places are used unless the context supplies its own digit count.
		int precision = 2;
		if(context instanceof DecimalDigitFormulaContext){
			precision = ((DecimalDigitFormulaContext)context).getDecimalDigits();
		}
		return getUINumberFormat().getDoubleDisplayFormat(0, precision).format(getFormulaValue());
	}		
		
	@Override
	public String toEditString(FormulaContext context) {
		// Keeps as many decimals as the value's string form shows, so a value such as 1.25 is not
		// rounded when edited.
		int precision = decimalDigitCount();
		if(context instanceof DecimalDigitFormulaContext){
			precision = ((DecimalDigitFormulaContext)context).getDecimalDigits();
		}
		
		return getUINumberFormat().getDoubleEditFormat(precision).format(getFormulaValue());
	}

	/**
	 * Get the formula specific format for interpreting and listing numbers.
	 * <br>
	 * By default, the {@link BaseLocaleManager#getUINumberFormat() application wide default} is used
	 * @return formula format
	 */
	public UINumberFormat getUINumberFormat(){
		return BaseLocaleManager.get().getUINumberFormat();
	}

	/**
	 * retrieves (localized) number of decimal places of the number.
	 * @return number of decimal places
	 */
	private int decimalDigitCount(){
		// Java's toString always writes '.', whatever the locale's separator.
		String decimal = getFormulaValue().toString();
		int exponent = decimal.indexOf('E');
		if(exponent >= 0){
			// The exponent moves the point, so 1.0E-5 has six decimal places and 1.0E10 none.
			return Math.max(0, exponent - decimal.indexOf('.') - 1 - Integer.parseInt(decimal.substring(exponent+1)));
		}
		decimal = decimal.substring(decimal.indexOf('.')+1);

		return decimal.length();
	}
}
