/* Stand-in: Compose's LaunchedEffect(key) under its shrunk name a54: hands on to EffectRunner. */
package unnamed;

public final class a54 {
    public static void e(ax0 block, wx0 composer, Object key) {
        EffectRunner.runEffect(block, composer, key);
    }
}
