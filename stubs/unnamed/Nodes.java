/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under the name Nodes. */
package unnamed;

public final class Nodes {
    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
