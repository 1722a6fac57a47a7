package unnamed;

/** The app theme's composition local of its extra colours. */
public final class ThemeKeys {
    public static final StaticProvidableCompositionLocal VALUES = new StaticProvidableCompositionLocal(1, ThemeValues::new);
}
