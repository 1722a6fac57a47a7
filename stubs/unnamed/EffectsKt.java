/* Stand-in: Compose's LaunchedEffect(key): hands on to EffectRunner. */
package unnamed;

public final class EffectsKt {
    public static void LaunchedEffect(TwoArgFunction block, Composer composer, Object key) {
        EffectRunner.runEffect(block, composer, key);
    }
}
