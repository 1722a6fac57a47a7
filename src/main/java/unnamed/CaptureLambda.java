package unnamed;

import kotlin.Unit;

/**
 * The icon buttons of ComposableLambdaGroup's branches 11, 14 and 17 (ids 13, 14 and 16). Nothing in the app
 * creates those branches, so what the clicks did can't be told from a caller; they keep their captures and
 * do nothing.
 */
public final class CaptureLambda implements ResultProvider<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public CaptureLambda(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
