/*
 * Deferred focus move: apply reads targetRef.element at call time, casts it to FocusTargetNode and
 * returns the owner's moveFocusTo result for the stored direction.
 */
package unnamed;

public final class FocusMoveLambda implements BooleanLambda {
    public final FocusOwnerImpl owner;

    public final ObjectRef targetRef;
    public final int focusDirection;

    public FocusMoveLambda(FocusOwnerImpl owner, ObjectRef targetRef, int focusDirection) {
        this.owner = owner;
        this.targetRef = targetRef;
        this.focusDirection = focusDirection;
    }

    @Override
    public final boolean apply() {
        return owner.moveFocusTo((FocusTargetNode) targetRef.element, this.focusDirection);
    }
}
