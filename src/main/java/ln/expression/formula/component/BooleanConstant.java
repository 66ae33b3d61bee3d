/*
 * Holds a truth value as a formula constant that, through Constant, is both a formula leaf and its
 * own evaluated result. Only and and or accept an operand, and only another BooleanConstant. Every
 * other operation, and any other operand type, ends in FormulaEvaluationException. The value is
 * final, so each operation returns a new instance.
 */
package ln.expression.formula.component;

import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

import org.jetbrains.annotations.NotNull;

public class BooleanConstant extends Constant<Boolean>{

	private final boolean value;
	
	public BooleanConstant(boolean value){
		this.value = value;
	}

	@Override
	public Boolean getFormulaValue() {
		return value;
	}

	/**
	 * A truth value is printed as "true" or "false", as in the persistent form, since the number
	 * formats of the other forms take no Boolean.
	 */
	@Override
	public String toEditString(FormulaContext context) {
		return String.valueOf(value);
	}

	@Override
	public String toDisplayString(FormulaContext context) {
		// Overridden so the display text matches the edit text, instead of passing a Boolean to
		// the inherited numeric display format.
		return String.valueOf(value);
	}

	@Override
	public @NotNull EvaluableOperandsDataType.ResultDataType getResultDataType() {
		return EvaluableOperandsDataType.ResultDataType.LOGIC;
	}

	/**
	 * Arithmetic on a truth value is rejected whatever the operand, as are the other numeric
	 * operations that follow.
	 */
	@Override
	public FormulaResult sum(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult sub(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult mul(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult div(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult invDiv(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult neg() throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult exp(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult invExp(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult equal(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult greaterThan(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult greaterOrEqual(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult smallerThan(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult smallerOrEqual(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult and(FormulaResult result) throws FormulaEvaluationException {
		// The operand's type is checked first, so false and a non-Boolean operand still throws
		// rather than short-circuiting.
		if(result instanceof BooleanConstant){
			// Starts from the left value and reads the right one only when the left is true; for
			// example true and false gives false, and false and true stays false.
			boolean boolResult = value;
			if(boolResult)
				boolResult = ((BooleanConstant)result).value;
			return new BooleanConstant(boolResult);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult or(FormulaResult result) throws FormulaEvaluationException {
		if(result instanceof BooleanConstant){
			// Mirrors and: the right value is read only when the left is false, so false or true
			// gives true, and true or any BooleanConstant gives true.
			boolean boolResult = value;
			if(!boolResult)
				boolResult = ((BooleanConstant)result).value;
			return new BooleanConstant(boolResult);
		}
		throw new FormulaEvaluationException();
	}

	@Override
	public FormulaResult notEqual(FormulaResult result) throws FormulaEvaluationException {
		throw new FormulaEvaluationException();
	}

}
