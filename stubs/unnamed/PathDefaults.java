/* Stand-in: Compose UI's default path fill type (PathFillType.NonZero). */
package unnamed;

public final class PathDefaults {
    public static final int FILL_TYPE = 0;
}
