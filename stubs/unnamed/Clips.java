/* Stand-in: Compose UI's Modifier.clip(shape). */
package unnamed;

public final class Clips {
    public static ChainModifier clip(Object modifier, Object shape) {
        // Shape is dropped here, unlike Compose's clip.
        return ChainModifier.of(modifier, "clip");
    }
}
