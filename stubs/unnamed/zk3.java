/* Stand-in: Compose foundation's WindowInsetsHolder cache under its shrunk name zk3. */
package unnamed;

public final class zk3 {
    public static final java.util.WeakHashMap v = new java.util.WeakHashMap();
}
