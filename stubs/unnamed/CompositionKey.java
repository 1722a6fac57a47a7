/* Stand-in: Compose's CompositionLocal under the name CompositionKey. */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionKey extends CompositionLocal {
    public CompositionKey(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
