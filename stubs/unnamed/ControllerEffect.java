/* Stand-in for the (unidentified) DisposableEffect body of rememberViewController: marks the controller disposed when it leaves. */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class ControllerEffect implements Function1<Object, Object> {
    private final ViewController controller;

    public ControllerEffect(ViewController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> controller.disposed = true;
    }
}
