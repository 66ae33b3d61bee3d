package ln.expression.formula;

/**
 * What a formula is evaluated and printed in. The caller implements it; its Variable subclasses
 * read their values through it.
 */
public interface FormulaContext {
}
