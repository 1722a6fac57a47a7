/* Stand-in: kotlin.jvm.internal.Lambda (its arity). */
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
