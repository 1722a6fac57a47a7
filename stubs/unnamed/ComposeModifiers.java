/* Stand-in: Compose foundation's wrapContentWidth/Height and padding(start, top, end, bottom) under the name ComposeModifiers; nothing is laid out. */
package unnamed;

public final class ComposeModifiers {
    public static dp1 columnSpacing(Object modifier) {
        return dp1.of(modifier);
    }

    public static dp1 rowSpacing(Object modifier) {
        return dp1.of(modifier);
    }

    public static dp1 paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return dp1.of(modifier);
    }
}
