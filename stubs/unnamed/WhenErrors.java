/* Stand-in: kotlin.NoWhenBranchMatchedException thrown under the name WhenErrors. */
package unnamed;

public final class WhenErrors {
    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
