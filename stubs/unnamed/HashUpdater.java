/* Stand-in: ComposeUiNode's SetCompositeKeyHash update (Updater.set with a changed test) under the name HashUpdater; there is no node. */
package unnamed;

public final class HashUpdater {
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer updater) {
    }
}
