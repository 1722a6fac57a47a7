/* Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under the name Nodes. */
package unnamed;

public final class Nodes {
    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The view that an AndroidView node holds (ViewFactoryHolder). */
    public static ViewHolder viewOf(ViewNode node) {
        return node.view;
    }
}
