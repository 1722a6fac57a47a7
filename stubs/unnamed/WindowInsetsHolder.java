/* Stand-in: Compose foundation's WindowInsetsHolder cache. */
package unnamed;

public final class WindowInsetsHolder {
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();
}
