package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The fixed contents (R8's composable singletons) of the buttons that ComposableLambdaGroup shows: the camera
 * dialog's grant label, the chat input's attach icon (ChatActionLambda kind 21) and the icons of the branches that no app
 * code creates.
 */

final class ButtonLabels {
    static final ComposableLambda grantPermission = new ComposableLambda(-11, (Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
        TextKt.Text("授予相机权限", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return UnitValue.INSTANCE;
    });
}

final class ToolbarIcons {
    static final ComposableLambda hostIcon = new ComposableLambda(-12, new ChatActionLambda(21, (byte) 0));
}

final class ButtonStyles {
    static final ComposableLambda actionIcon = new ComposableLambda(-13, (Function2<Object, Object, Object>) (composer, changed) -> UnitValue.INSTANCE);
}

final class SurfaceStyles {
    static final ComposableLambda actionIcon = new ComposableLambda(-14, (Function2<Object, Object, Object>) (composer, changed) -> UnitValue.INSTANCE);
}

final class CardStyles {
    static final ComposableLambda actionIcon = new ComposableLambda(-15, (Function2<Object, Object, Object>) (composer, changed) -> UnitValue.INSTANCE);
}
