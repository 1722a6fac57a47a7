/* Stand-in: Compose foundation's size modifiers (size, height) under the name SizeKt; nothing is laid out. */
package unnamed;

public final class SizeKt {
    public static dp1 size(Object modifier, float size) {
        return dp1.of(modifier);
    }

    public static dp1 height(Object modifier, float height) {
        return dp1.of(modifier);
    }
}
