/* Stand-in: Compose runtime's derivedStateOf: the value is computed when read. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    public static StateValue derivedStateOf(Function0<?> calculation) {
        return calculation::invoke;
    }
}
