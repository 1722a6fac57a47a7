/* Stand-in for a (unidentified) Compose UI rectangle test: mode 0 is overlap, others containment of the centre. */
package unnamed;

public final class RectMatcher {
    public final int mode;

    public RectMatcher(int mode) {
        this.mode = mode;
    }
}
