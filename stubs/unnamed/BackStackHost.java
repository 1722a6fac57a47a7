/* Stand-in: an (unidentified) back-stack host (a CallbackDispatcher library branch); entries register. */
package unnamed;

public class BackStackHost {
    public final java.util.ArrayList<Object> entries = new java.util.ArrayList<>();

    public static void register(BackStackHost host, NavBackStackEntry entry) {
        host.entries.add(entry);
    }
}
