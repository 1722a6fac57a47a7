/* Stand-in: Compose foundation's Modifier.size(dp) under the name SizeModifiers. */
package unnamed;

public final class SizeModifiers {
    public static ChainModifier size(Object modifier, float size) {
        return ChainModifier.of(modifier, "size=" + size);
    }
}
