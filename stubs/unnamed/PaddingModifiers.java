/* Stand-in: Compose foundation's Modifier.padding(horizontal, vertical) under the name PaddingModifiers. */
package unnamed;

public final class PaddingModifiers {
    public static ChainModifier padding(Object modifier, float horizontal, float vertical) {
        return ChainModifier.of(modifier, "padding=" + horizontal + "," + vertical);
    }
}
