/* Stand-in: Compose animation's Transition.Segment (initial and target keys). */
package unnamed;

public class TransitionScope {
    private final Object from;
    private final Object to;

    public TransitionScope(Object from, Object to) {
        this.from = from;
        this.to = to;
    }

    public Object fromKey() {
        return from;
    }

    public Object toKey() {
        return to;
    }
}
