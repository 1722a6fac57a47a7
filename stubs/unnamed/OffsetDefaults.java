/* Stand-in for Compose UI geometry's Offset.Zero (packed as a long). */
package unnamed;

public final class OffsetDefaults {
    public static final long DEFAULT = 0L;
}
