package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The camera permission dialog's dismiss button (variant 6): a text button "取消" that calls onCancel. */
public final class DismissButtonContent implements BinaryLambda<Object, Object, Object> {
    public final int variant;
    public final Function0 onCancel;

    public DismissButtonContent(int variant, Function0 onCancel) {
        this.variant = variant;
        this.onCancel = onCancel;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        Buttons.textButton(onCancel, null, false, null, null, null, null, null, CameraSingletons.cancelLabel, (Composer) composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
