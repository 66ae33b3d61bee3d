/*
 * Shared base for the AND and OR nodes. It fixes the LOGIC operand evaluator, the LOGIC result
 * type and precedence 2, and it stores the operator text each subclass passes in. Each of the
 * eight operand-string variants (plain, edit, display and persistent, for both sides) goes through
 * parenthesize. That method builds the operand's text through a Supplier and brackets it by the
 * operand's precedence. Subclasses provide only the constructor and getFormulaValue.
 */
package ln.expression.formula.builder.logic;

import java.util.function.Supplier;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaContext;
import ln.expression.formula.builder.BinaryFormula;
import ln.expression.formula.builder.evaluation.BinaryOperandDataTypeEvaluator;
import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

import org.jetbrains.annotations.NotNull;

abstract class LogicFormula extends BinaryFormula {

  /**
   * Returned by getOperandString. And passes "AND" and Or passes "OR".
   */
  private final String operatorString;

  LogicFormula(final @NotNull Formula expression1, final @NotNull Formula expression2, final @NotNull String operatorString) {
    super(expression1, expression2, BinaryOperandDataTypeEvaluator.LOGIC);
    this.operatorString = operatorString;
  }

  @Override
  public @NotNull EvaluableOperandsDataType.ResultDataType getResultDataType() {
    return EvaluableOperandsDataType.ResultDataType.LOGIC;
  }

  @Override
  public int getPrecedence() {
    // Equality (1) and AND/OR (2) rank at or below this value, so parenthesize brackets them.
    // Comparisons (3) and the arithmetic operators rank higher.
    return 2;
  }

  @Override
  public String getOperand1String() {
    // Both operands use the same rule, so nested logic prints with explicit grouping on either
    // side, for example "(a OR b) AND c".
    return parenthesize(operand1::toString, operand1.getPrecedence());
  }

  @Override
  public String getOperand1String(final FormulaContext variables) {
    // The context-taking variants wrap the call in a lambda to capture the context argument. The
    // plain and persistent variants use a method reference.
    return parenthesize(() -> operand1.toEditString(variables), operand1.getPrecedence());
  }

  @Override
  public String getOperand1Display(final FormulaContext variables) {
    return parenthesize(() -> operand1.toDisplayString(variables), operand1.getPrecedence());
  }

  @Override
  public String getOperand1Persistent() {
    return parenthesize(operand1::toPersistentString, operand1.getPrecedence());
  }

  @Override
  public String getOperand2String() {
    return parenthesize(operand2::toString, operand2.getPrecedence());
  }

  @Override
  public String getOperand2String(final FormulaContext variables) {
    return parenthesize(() -> operand2.toEditString(variables), operand2.getPrecedence());
  }

  @Override
  public String getOperand2Display(final FormulaContext variables) {
    return parenthesize(() -> operand2.toDisplayString(variables), operand2.getPrecedence());
  }

  @Override
  public String getOperand2Persistent() {
    return parenthesize(operand2::toPersistentString, operand2.getPrecedence());
  }

  @Override
  protected String getOperandString() {
    return operatorString;
  }

  // Operands that are themselves AND/OR formulas (precedence 2), or bind more weakly, are wrapped
  // in parentheses
  private String parenthesize(final Supplier<String> operandString, final int precedence) {
    // The operand text is built before the precedence test, so the operand's string method runs
    // whether or not the result gets bracketed.
    final String s = operandString.get();
    // For example, "a AND b" as an operand of OR prints as "(a AND b)", and "x = 1" (precedence 1)
    // as "(x = 1)", while "x > 1" (precedence 3) is left bare.
    if (precedence <= getPrecedence()) {
      return "(" + s + ")";
    } else {
      return s;
    }
  }
}
