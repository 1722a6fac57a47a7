package unnamed;

import kotlin.jvm.functions.Function3;

/** The camera permission dialog's fixed slots: no confirm button (the scan result closes it), its title and the cancel label. */
public final class CameraSingletons {
    public static final ComposableLambda confirmSlot = new ComposableLambda(-1, (BinaryLambda<Object, Object, Object>) (composer, changed) -> UnitValue.INSTANCE);
    public static final ComposableLambda titleSlot = new ComposableLambda(-2, (BinaryLambda<Object, Object, Object>) (composer, changed) -> {
        TextKt.Text("扫码配对", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return UnitValue.INSTANCE;
    });
    public static final ComposableLambda cancelLabel = new ComposableLambda(-3, (Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
        TextKt.Text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return UnitValue.INSTANCE;
    });
}
