package unnamed;

public final class ModeCheck implements BooleanLambda {
    public final se1 owner;

    public final ObjectRef stateHolder;
    public final int mode;

    public ModeCheck(se1 owner, ObjectRef stateHolder, int mode) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.mode = mode;
    }

    @Override
    public final boolean apply() {
        oe1 target = (oe1) stateHolder.element;
        int mode = this.mode;

        return owner.Q0(target, mode);
    }
}
