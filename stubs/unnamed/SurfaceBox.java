/* Stand-in: Material3's Surface under the name SurfaceBox: as Surfaces does. */
package unnamed;

public final class SurfaceBox {
    public static void render(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
