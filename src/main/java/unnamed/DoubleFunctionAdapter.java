/*
 * Lets a Kotlin Function1 be used wherever a DoubleUnaryOperator is expected, boxing each operand
 * and unboxing the Number the function returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

/**
 * Adapts an Function1 to a primitive double operator.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;
    public final int mode;

    public DoubleFunctionAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // Both branches make the same call, so mode never changes the result; a return value that
        // is not a Number throws ClassCastException.
        switch (mode) {
            case 0:
                return ((Number) function.invoke(operand)).doubleValue();
            default:
                return ((Number) function.invoke(operand)).doubleValue();
        }
    }
}
