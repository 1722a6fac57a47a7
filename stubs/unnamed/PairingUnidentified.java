/*
 * Stand-ins for the unidentified composables and types of ComposableLambdaGroup's branches that no app
 * code creates (1-4, 7-11, 13-17 and default: restart trampolines, a slider's animation job, an animated
 * scroll step, settings effects): Section, Sizes, Focus, BottomSheetModel, SliderModel, TaskScope,
 * SlideAnimation, SwipeState, SettingsHolder, SettingsItem, SettingsRenderer, SettingsAction, PermissionState
 * and the composables Panels, TextFieldStyles, Controls, Connections, Bottoms, BottomSheets. They show
 * nothing and do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A composable section: its content. */
interface Section {
    void render(Composer composer, int changed);
}

class Sizes {
}

class Focus {
}

class BottomSheetModel {
}

class SliderModel {
}

class PermissionState {
}

interface TaskScope extends CoroutineScope {
}

/** The slider's animation toward a value, launched in a scope. */
final class SlideAnimation implements Function2<Object, Object, Object> {
    SlideAnimation(float target, AnimatedValue value, SliderModel slider, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}

class SwipeState {
    DensityConverter density;
}

class SettingsItem {
}

class SettingsHolder {
    SettingsItem item;
}

interface SettingsRenderer {
    void render(SettingsItem item, Section section, Composer composer, int changed);
}

/** An effect keyed on a settings item. */
final class SettingsAction implements BinaryLambda<Object, Object, Object> {
    SettingsAction(SettingsHolder holder, Object continuation, int kind) {
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}

final class Panels {
    static void rows(Object onDismiss, Object properties, Object content, Composer composer, int changed) {
    }
}

final class TextFieldStyles {
    static final ComposableLambda sheetContent = new ComposableLambda(-5, (Function2<Object, Object, Object>) (composer, changed) -> UnitValue.INSTANCE);

    static void textField(Object modifier, Object sizes, Object content, Composer composer, int changed) {
    }
}

final class Controls {
    static void show(Object modifier, Object focus, Object content, Composer composer, int changed) {
    }
}

final class Connections {
    static void show(Object onEvent, Object onClick, Object state, Composer composer, int changed) {
    }
}

final class Bottoms {
    static void show(Object sheetState, Object modifier, Object content, Composer composer, int changed) {
    }
}

final class BottomSheets {
    static void sheet(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Object border, Object content, Composer composer,
            int changed, int defaults) {
    }
}
