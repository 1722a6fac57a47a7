/* Stand-in: an (unidentified) callback to a target (a CallbackDispatcher library branch); it holds the target. */
package unnamed;

public final class TargetCallback {
    public final Object target;

    public TargetCallback(int kind, ActionTarget target) {
        this.target = target;
    }
}
