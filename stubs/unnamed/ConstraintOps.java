/* Stand-in: Compose UI unit's Constraints operations (create, constrain, constrainWidth/Height), on ConstraintValues' packing. */
package unnamed;

public final class ConstraintOps {
    private static long pack(int value) {
        return value == Integer.MAX_VALUE ? 0xffffL : Math.min(value, 0xfffe) & 0xffffL;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** other constrained by constraints: each bound clamped into constraints' range. */
    public static long constrain(long constraints, long other) {
        int minW = ConstraintValues.minWidth(constraints), maxW = ConstraintValues.maxWidth(constraints);
        int minH = ConstraintValues.minHeight(constraints), maxH = ConstraintValues.maxHeight(constraints);
        return create(clamp(ConstraintValues.minWidth(other), minW, maxW), clamp(ConstraintValues.maxWidth(other), minW, maxW),
                clamp(ConstraintValues.minHeight(other), minH, maxH), clamp(ConstraintValues.maxHeight(other), minH, maxH));
    }

    public static int constrainWidth(int width, long constraints) {
        return clamp(width, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
    }

    public static int constrainHeight(int height, long constraints) {
        return clamp(height, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
    }

    /**
     * In this stub offset ignores both deltas and returns the constraints unchanged, unlike
     * Compose, whose offset shifts each bound by them and keeps them at zero or above.
     */
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints;
    }
}
