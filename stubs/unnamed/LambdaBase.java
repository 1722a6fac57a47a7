/* Stand-in: kotlin.jvm.internal.Lambda (its arity) under the name LambdaBase. */
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
