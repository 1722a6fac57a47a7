/* Stand-in: Compose UI unit's Constraints readers (a packed long here: four 16-bit fields min/max width/height, 0xFFFF is unbounded). */
package unnamed;

public final class ConstraintValues {
    public static final int INFINITY = Integer.MAX_VALUE;

    /**
     * Each bound here holds at most 65534 before reading as INFINITY, whereas Compose's packing
     * allows larger sizes.
     */
    private static int field(long constraints, int index) {
        int value = (int) ((constraints >>> (index * 16)) & 0xffffL);
        return value == 0xffff ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return field(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 3);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }
}
