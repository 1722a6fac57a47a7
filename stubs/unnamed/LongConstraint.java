/* Stand-in for a (unidentified) saveable range check of a long. */
package unnamed;

public final class LongConstraint {
    public final long min;
    public final long max;

    public LongConstraint(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
