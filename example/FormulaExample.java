/*
 * Reads NAME=VALUE arguments into a map-backed context and builds one conditional formula over two
 * variables that read that map. It runs the operand type pass, prints the formula's edit, display
 * and persistent forms and its value, then converts three base-data values to Java objects.
 * NamedValue casts its context to Values, so the tree is evaluated with the Values instance built
 * here.
 */
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import ln.base_data.num.NumericData;
import ln.base_data.other.Bool;
import ln.base_data.time.point.Date;
import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.FormulaEvaluationException;
import ln.expression.formula.FormulaResult;
import ln.expression.formula.builder.function.IfFunction;
import ln.expression.formula.builder.logic.And;
import ln.expression.formula.builder.logic.Greater;
import ln.expression.formula.builder.logic.NotEqual;
import ln.expression.formula.builder.numeric.Add;
import ln.expression.formula.builder.numeric.Div;
import ln.expression.formula.builder.numeric.Mul;
import ln.expression.formula.builder.numeric.Neg;
import ln.expression.formula.builder.numeric.Percentage;
import ln.expression.formula.component.DoubleConstant;
import ln.expression.formula.component.Variable;
import ln.expression.parser.DataFormulaEvaluator;

/**
 * Builds IF(x > 10 AND (y <> 0); x * 20% + y; -x / y), evaluates it with the variable values given
 * as NAME=VALUE arguments, and converts a few ln.base_data values to Java objects.
 * Run: java -cp target/classes example/FormulaExample.java x=12 y=3
 */
public class FormulaExample {

    /** The caller's context: the values of the variables. */
    static class Values implements FormulaContext {
        /**
         * Keyed by variable name; a name given twice on the command line keeps its last value.
         */
        final Map<String, Double> values = new HashMap<>();
    }

    /** The caller's variable: reads its value from the Values context. */
    static class NamedValue extends Variable {
        NamedValue(String name) {
            super(name);
        }

        @Override
        public FormulaResult getFormulaValue(FormulaContext context) throws FormulaEvaluationException {
            // The cast throws ClassCastException if the variable is evaluated in any other
            // FormulaContext.
            Double value = ((Values) context).values.get(getVariableName());
            // An absent name becomes a checked FormulaEvaluationException instead of a null
            // result, so main ends with that exception when x or y is not given.
            if (value == null) {
                throw new FormulaEvaluationException();
            }
            return new DoubleConstant(value);
        }
    }

    public static void main(String[] args) throws FormulaEvaluationException {
        Values context = new Values();
        for (String arg : args) {
            // The limit 2 splits at the first '=' only, so "x=1=2" yields value text "1=2", which
            // parseDouble rejects; an argument without '=' has one part and fails on index 1.
            String[] nameAndValue = arg.split("=", 2);
            context.values.put(nameAndValue[0], Double.parseDouble(nameAndValue[1]));
        }
        Formula x = new NamedValue("x");
        Formula y = new NamedValue("y");
        // With x=12 and y=3 the condition holds (12 > 10 and 3 <> 0), so the value is 12 * 0.2 +
        // 3, about 5.4; with x=5 and y=2 the else branch gives -5 / 2 = -2.5.
        Formula formula = new IfFunction("if",
                new And(new Greater(x, new DoubleConstant(10)), new NotEqual(y, DoubleConstant.ZERO)),
                new Add(new Mul(x, new Percentage(new DoubleConstant(20))), y),
                new Div(new Neg(x), y));

        // Runs before the prints, so an operand of the wrong kind stops the program with
        // FormulaEvaluationException before anything is shown.
        formula.evaluateOperandsDataType();
        System.out.println("edit:       " + formula.toEditString(context));
        System.out.println("display:    " + formula.toDisplayString(context));
        System.out.println("persistent: " + formula.toPersistentString());
        System.out.println("value:      " + formula.getFormulaValue(context));

        // A null format context is passed; DataFormulaEvaluatorTest expects NumericData to come
        // back as a BigDecimal that keeps its scale, so this prints 12.50.
        System.out.println("12.50      -> " + DataFormulaEvaluator.convertDataToJavaObject(new NumericData(new BigDecimal("12.50")), null));
        // Per the same test a date converts to a LocalDate.
        System.out.println("2026-12-12 -> " + DataFormulaEvaluator.convertDataToJavaObject(new Date(2026, 12, 12), null));
        System.out.println("true       -> " + DataFormulaEvaluator.convertDataToJavaObject(new Bool(true), null));
    }
}
