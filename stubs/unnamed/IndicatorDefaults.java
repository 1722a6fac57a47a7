/* Stand-in: Material3's ProgressIndicatorDefaults (stroke cap) under the name IndicatorDefaults. */
package unnamed;

public final class IndicatorDefaults {
    public static final Object STYLE = new Object();
}
