/* Stand-in: Compose UI unit's IntOffset (a packed long). */
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** The offset equals the unspecified marker. */
    public static boolean isUnset(long packed, long unspecified) {
        return packed == unspecified;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public long getPackedValue() {
        return packed;
    }
}
