/* Stand-in: Room's RawConnectionAccessor: the raw connection it wraps. */
package unnamed;

public class ScopeOwnerImpl implements ScopeOwner {
    private final ChildScope child;

    public ScopeOwnerImpl(ChildScope child) {
        this.child = child;
    }

    public ChildScope childScope() {
        return child;
    }
}
