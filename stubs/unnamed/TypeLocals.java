/* Stand-in: Material3's LocalTypography; its value is the typography under all its names. */
package unnamed;

public final class TypeLocals {
    public static final CompositionLocal LOCAL_TYPE_SCALE = new CompositionLocal(ThemeTypography::new);
}
