/* Stand-in for the (unidentified) check of a LongConstraint. */
package unnamed;

public final class LongConstraints {
    public static boolean accepts(LongConstraint constraint, long value) {
        return value >= constraint.min && value <= constraint.max;
    }
}
