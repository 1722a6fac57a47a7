/* Stand-in: Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticProvidableCompositionLocal extends LocalKey {
    /**
     * kind is ignored; only the default factory is kept.
     */
    public StaticProvidableCompositionLocal(int kind, Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
