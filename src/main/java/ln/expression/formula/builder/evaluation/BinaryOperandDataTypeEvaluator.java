/*
 * Each enum constant checks that both operands of a binary formula yield one required result type,
 * NUMERIC or LOGIC, by calling checkOperands with its matching ResultDataType. Each operand's own
 * nested check runs before the two result types are compared. An inconsistency inside either
 * operand is therefore reported before any mismatch at this level.
 */
package ln.expression.formula.builder.evaluation;

import com.lucanet.base.sugar.Checks;

import ln.expression.formula.FormulaEvaluationException;

import org.jetbrains.annotations.NotNull;

public enum BinaryOperandDataTypeEvaluator implements DataTypeEvaluator {
    NUMERIC {
        @Override
        public void evaluate(@NotNull EvaluableOperandsDataType... operands) throws FormulaEvaluationException {
            checkOperands(EvaluableOperandsDataType.ResultDataType.NUMERIC, operands);
        }
    },
    LOGIC {
        @Override
        public void evaluate(@NotNull EvaluableOperandsDataType... operands) throws FormulaEvaluationException {
            checkOperands(EvaluableOperandsDataType.ResultDataType.LOGIC, operands);
        }
    };

    /**
     * @param resultDataType is the required ResultDataType for the operandDataTypes.
     * @param operands are the EvaluableOperandsDataTypes to check.
     * @throws FormulaEvaluationException if the resultDataType does not match.
     */
    private static void checkOperands(final EvaluableOperandsDataType.ResultDataType resultDataType,
                                      final EvaluableOperandsDataType... operands)
            throws FormulaEvaluationException {
        // The indexing below reads exactly two operands, so the count is checked before either is
        // read.
        Checks.checkArgument(operands.length == 2);
        EvaluableOperandsDataType operand1 = operands[0];
        EvaluableOperandsDataType operand2 = operands[1];

        // The nested checks run first, first operand before second, so an inner error is thrown
        // before this level's types are compared.
        operand1.evaluateOperandsDataType();
        operand2.evaluateOperandsDataType();

        // Both types must equal the required one: under NUMERIC, a NUMERIC first operand with a
        // LOGIC second still throws.
        if (!(operand1.getResultDataType() == resultDataType && operand2.getResultDataType() == resultDataType)) {
            throw new FormulaEvaluationException();
        }
    }
}
