/* Stand-in for an unset time stamp (Long.MIN_VALUE) in Compose state holders. */
package unnamed;

public final class TimeDefaults {
    public static final long DEFAULT = Long.MIN_VALUE;
}
