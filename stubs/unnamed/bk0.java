/* Stand-in: Compose's StaticProvidableCompositionLocal under its shrunk name bk0 (staticCompositionLocalOf). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class bk0 extends LocalKey {
    public bk0(int kind, Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
