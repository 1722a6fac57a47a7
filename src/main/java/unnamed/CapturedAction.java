package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;

import java.util.concurrent.ExecutorService;

/**
 * The camera preview's captured callbacks: 16 is the effect that shuts the analysis executor down when
 * the preview leaves; 17 is the AndroidView factory that gives the remembered preview view.
 */
public final class CapturedAction implements Function1<Object, Object> {
    public final int variant;
    public final Object captured;

    public CapturedAction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        if (variant == 16) {
            ExecutorService executor = (ExecutorService) captured;
            return (DisposableEffectResult) executor::shutdown;
        }
        // 17: the factory gets the context and hands back the one preview view.
        return captured;
    }
}
