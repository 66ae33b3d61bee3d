/*
 * A named formula leaf whose current name serves as its edit, display and persistent text, with
 * evaluation left to subclasses. Renaming through setVariableName changes all three texts.
 */
package ln.expression.formula.component;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;

public abstract class Variable implements Formula {

	private String name;

	public Variable(String name) {
		this.name = name;
	}

	@Override
	public int getPrecedence() {
		// Highest precedence, the same as for constants.
		return Integer.MAX_VALUE;
	}
	
	public String getVariableName() {
		return name;
	}
	public void setVariableName(String name) {
		this.name = name;
	}
	@Override
	public String toString(){
		return name;
	}
	@Override
	public String toEditString(FormulaContext context) {
		return toString();
	}
	@Override
	public String toPersistentString() {
		return toString();
	}
	@Override
	public String toDisplayString(FormulaContext context) {
		return toString();
	}
}
