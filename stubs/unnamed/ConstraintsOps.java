/* Stand-in: Compose UI unit's Constraints.offset under the name ConstraintsOps; the packing is not modelled, so the constraints pass as they are. */
package unnamed;

public final class ConstraintsOps {
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints;
    }
}
