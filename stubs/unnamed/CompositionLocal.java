/* Stand-in: Compose's CompositionLocal under this name (a static local with a default). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal extends StaticProvidableCompositionLocal {
    public CompositionLocal(Function0<?> defaultFactory) {
        super(1, defaultFactory);
    }
}
