/* Stand-in: Material3's LocalColorScheme under the name ColorLocals; its value is the app palette. */
package unnamed;

public final class ColorLocals {
    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(Palette::new);
}
