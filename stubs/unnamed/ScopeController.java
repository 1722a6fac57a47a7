/* Stand-in: Compose runtime's saveable scope controller (a CallbackDispatcher library branch); its registry attaches entries. */
package unnamed;

public class ScopeController {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();

        public void attach(ScopeEntry entry, ScopeKey key) {
            entries.put(key, entry);
        }
    }
}
