/* Stand-in: Compose foundation's WindowInsetsHolder cache under its shrunk name WindowInsetsHolder. */
package unnamed;

public final class WindowInsetsHolder {
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();
}
