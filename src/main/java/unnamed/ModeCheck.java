package unnamed;

public final class ModeCheck implements BooleanLambda {
    public final FocusOwnerImpl owner;

    public final ObjectRef stateHolder;
    public final int mode;

    public ModeCheck(FocusOwnerImpl owner, ObjectRef stateHolder, int mode) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.mode = mode;
    }

    @Override
    public final boolean apply() {
        FocusTargetNode target = (FocusTargetNode) stateHolder.element;
        int mode = this.mode;

        return owner.moveFocusTo(target, mode);
    }
}
