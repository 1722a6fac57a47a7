/* Stand-in: Compose UI's Modifier.shadow(elevation, shape, ambient, spot); nothing is drawn. */
package unnamed;

public final class Shadows {
    public static ChainModifier shadow(Object modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return ChainModifier.of(modifier, "shadow=" + elevation);
    }
}
