/* Stand-in: kotlin.Unit under the name VoidResult (what the UI lambdas return). */
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
