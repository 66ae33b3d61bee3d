package ln.expression.formula;

import java.util.HashMap;
import java.util.Map;

import ln.expression.formula.component.DoubleConstant;
import ln.expression.formula.component.Variable;

/**
 * The caller's part in the tests: a context holding the values of variables, and a Variable that
 * reads its value from it.
 */
public class VariableContext implements FormulaContext {

    private final Map<String, Double> values = new HashMap<>();

    /**
     * Returns this so calls chain; setting a name again replaces its value.
     */
    public VariableContext set(String name, double value) {
        values.put(name, value);
        return this;
    }

    /**
     * @return a variable that throws FormulaEvaluationException when the context holds no value for it.
     */
    public static Variable variable(String name) {
        // The cast ties this variable to a VariableContext; another context throws
        // ClassCastException, a null one NullPointerException.
        return new Variable(name) {
            @Override
            public FormulaResult getFormulaValue(FormulaContext context) throws FormulaEvaluationException {
                Double value = ((VariableContext) context).values.get(getVariableName());
                // Throwing instead of giving zero lets FunctionTest prove that IF skips the branch
                // it does not select.
                if (value == null) {
                    throw new FormulaEvaluationException();
                }
                return new DoubleConstant(value);
            }
        };
    }
}
