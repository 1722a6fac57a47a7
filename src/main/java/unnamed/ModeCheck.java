package unnamed;

public final class ModeCheck implements BooleanLambda {
    public final se1 owner;

    public final lg2 stateHolder;
    public final int mode;

    public ModeCheck(se1 owner, lg2 stateHolder, int mode) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.mode = mode;
    }

    @Override
    public final boolean apply() {
        oe1 target = (oe1) stateHolder.g;
        int mode = this.mode;

        return owner.Q0(target, mode);
    }
}
