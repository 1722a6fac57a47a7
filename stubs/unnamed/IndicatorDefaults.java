/* Stand-in: Material3's ProgressIndicatorDefaults (stroke cap). */
package unnamed;

public final class IndicatorDefaults {
    public static final Object STYLE = new Object();
}
