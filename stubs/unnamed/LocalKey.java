/*
 * Stand-in for Compose's CompositionLocal: a key whose value the composer gives from the nearest
 * provider, else from its default factory (run once).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean made;

    public LocalKey(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }

    /** local provides value, for CompositionLocalProvider. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
