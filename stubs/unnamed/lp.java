/* Stand-in: the outlined compound-key-hash update of a layout node (Updater.set of SetCompositeKeyHash) under its shrunk name lp; nothing is set. */
package unnamed;

public final class lp {
    public static void t(int keyHash, wx0 composer, NodeSetter setter, wx0 composer2) {
    }

    /** An R8-outlined concat: first + second. */
    public static String i(String first, Object second) {
        return first + second;
    }
}
