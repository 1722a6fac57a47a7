/* Stand-in: Compose saveable's rememberSaveable(inputs, saver, init): remembers init()'s value (there is no saved instance state to restore from here). */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
