/* Stand-in: Compose UI's default path fill type (PathFillType.NonZero) under the name PathDefaults. */
package unnamed;

public final class PathDefaults {
    public static final int FILL_TYPE = 0;
}
