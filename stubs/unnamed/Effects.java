/* Stand-in: Compose runtime's effects (LaunchedEffect with one or two keys, DisposableEffect, rememberCoroutineScope); hands on to EffectRunner. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Effects {
    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectRunner.runEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        EffectRunner.runEffect((kotlin.jvm.functions.Function2) block, composer, java.util.Arrays.asList(key1, key2));
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectRunner.runDisposable(key, (kotlin.jvm.functions.Function1) effect, composer);
    }

    /** rememberCoroutineScope: a scope on the composer's effect context, made once. */
    public static CoroutineScope rememberScope(Composer composer) {
        Object scope = composer.rememberedValue();
        if (scope == Composer.EMPTY) {
            scope = CoroutineScopeKt.CoroutineScope(composer.effectContext);
            composer.updateRememberedValue(scope);
        }
        return (CoroutineScope) scope;
    }

}
