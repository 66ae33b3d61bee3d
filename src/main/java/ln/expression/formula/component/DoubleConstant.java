/*
 * Wraps a double as a formula constant and does arithmetic and comparison when the other operand
 * is also a DoubleConstant. Arithmetic returns a new DoubleConstant, and comparisons return a
 * BooleanConstant that the and and or of that class can then combine. Any other operand type, and
 * any call to and or or, throws FormulaEvaluationException. neg needs no operand and never throws.
 */
package ln.expression.formula.component;

import ln.base_util.MathUtil;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;

public class DoubleConstant extends Constant<Double>{

	/**
	 * A shared instance works because the value is final and no method alters it.
	 */
	public static final DoubleConstant ZERO = new DoubleConstant(0);
	
	private final double value;
	
	public DoubleConstant(double value){
		this.value = value;
	}

	@Override
	public Double getFormulaValue() {
		return value;
	}

	/**
	 * Each arithmetic method keeps the left operand as this and the right as the argument; an
	 * argument that is not a DoubleConstant falls through to the exception.
	 */
	@Override
	public FormulaResult sum(FormulaResult result) throws FormulaEvaluationException {
		if(result instanceof DoubleConstant)
			return new DoubleConstant(value + ((DoubleConstant)result).value);
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult sub(FormulaResult result) throws FormulaEvaluationException {
		if(result instanceof DoubleConstant)
			return new DoubleConstant(value - ((DoubleConstant)result).value);
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult mul(FormulaResult result) throws FormulaEvaluationException {
		if(result instanceof DoubleConstant)
			return new DoubleConstant(value * ((DoubleConstant)result).value);
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult div(FormulaResult result) throws FormulaEvaluationException {
		// Plain double division, so 1 / 0 gives Infinity and 0 / 0 gives NaN rather than an
		// exception.
		if(result instanceof DoubleConstant)
			return new DoubleConstant(value / ((DoubleConstant)result).value);
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult invDiv(FormulaResult result) throws FormulaEvaluationException {
		// The order is reversed and the operand is the dividend, so this 2 with operand 6 yields 6
		// / 2 = 3.
		if(result instanceof DoubleConstant)
			return new DoubleConstant(((DoubleConstant)result).value / value);
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult neg() {
		return new DoubleConstant(-value);
	}

	@Override
	public FormulaResult exp(FormulaResult result) throws FormulaEvaluationException{
		// Raises this value to the operand's power: 2 exp 3 passes pow(2, 3).
		if(result instanceof DoubleConstant)
			return new DoubleConstant(MathUtil.pow(value, ((DoubleConstant)result).value));
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult invExp(FormulaResult result) throws FormulaEvaluationException{
		// Reversed like invDiv: this 2 with operand 3 passes pow(3, 2).
		if(result instanceof DoubleConstant)
			return new DoubleConstant(MathUtil.pow(((DoubleConstant)result).value, value));
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult equal(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			// Primitive comparison, so NaN never equals itself and 0.0 equals -0.0.
			return new BooleanConstant(value == ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult greaterThan(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			// Every ordering comparison involving NaN yields false.
			return new BooleanConstant(value > ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult greaterOrEqual(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			return new BooleanConstant(value >= ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult smallerThan(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			return new BooleanConstant(value < ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult smallerOrEqual(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			return new BooleanConstant(value <= ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult and(FormulaResult result) throws FormulaEvaluationException{
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult or(FormulaResult result) throws FormulaEvaluationException{
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult notEqual(FormulaResult result) throws FormulaEvaluationException{
		if(result instanceof DoubleConstant){
			// With NaN on either side this yields true, the only comparison here that does.
			return new BooleanConstant(value != ((DoubleConstant)result).value);
		}
		throw new FormulaEvaluationException();
	}
}
