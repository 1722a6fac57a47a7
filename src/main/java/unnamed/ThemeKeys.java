package unnamed;

/** The app theme's composition local of its extra colours. */
public final class ThemeKeys {
    public static final bk0 VALUES = new bk0(1, ThemeValues::new);
}
