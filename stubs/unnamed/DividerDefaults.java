/* Stand-in: Material3's DividerDefaults (thickness, inset in dp) under this name. */
package unnamed;

public final class DividerDefaults {
    public static final float THICKNESS = 1.0f;
    public static final float INSET = 0.0f;
}
