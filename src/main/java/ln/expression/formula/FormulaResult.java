/*
 * Declares the arithmetic, comparison and logical operations that combine one formula value with
 * another and return a new value. Implementations throw FormulaEvaluationException when the two
 * values are of different kinds, as ConstantTest shows for a number against a truth value.
 */
package ln.expression.formula;

/**
 * The value a formula evaluates to, and the operations that combine it with another value.
 */
public interface FormulaResult {

    FormulaResult sum(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult sub(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult mul(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult div(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult invDiv(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult neg() throws FormulaEvaluationException;

    FormulaResult exp(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult invExp(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult equal(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult notEqual(FormulaResult result) throws FormulaEvaluationException;

    /**
     * Comparisons throw on mixed kinds just as arithmetic does; ConstantTest checks greaterThan
     * between a number and a truth value.
     */
    FormulaResult greaterThan(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult greaterOrEqual(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult smallerThan(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult smallerOrEqual(FormulaResult result) throws FormulaEvaluationException;

    /**
     * Also throws on mixed kinds in either direction, as number.and(truth) and truth.and(number)
     * show.
     */
    FormulaResult and(FormulaResult result) throws FormulaEvaluationException;

    FormulaResult or(FormulaResult result) throws FormulaEvaluationException;
}
