/* Stand-in: Compose foundation's fillMaxWidth, height and size under the name SizeModifiers; nothing is laid out. */
package unnamed;

public final class SizeModifiers {
    public static final hr0 FILL_WIDTH = wu2.a;

    public static dp1 height(Object modifier, float height) {
        return dp1.of(modifier);
    }

    public static dp1 size(Object modifier, float size) {
        return new dp1(modifier, "size=" + size);
    }
}
