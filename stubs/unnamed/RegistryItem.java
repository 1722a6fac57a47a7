/* Stand-in: an item of an ItemRegistry (its info and key). */
package unnamed;

public class RegistryItem {
    public static final class Info {
        public final Object key;

        public Info(Object key) {
            this.key = key;
        }
    }

    public final Info info;

    public RegistryItem(Object key) {
        this.info = new Info(key);
    }
}
