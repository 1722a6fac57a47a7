/* Stand-in: an (unidentified) handle bound to a callback (a CallbackDispatcher library branch); it holds both. */
package unnamed;

public final class BoundHandle {
    public final Object owner;
    public final Object callback;

    public BoundHandle(OwnerHandle owner, TargetCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
