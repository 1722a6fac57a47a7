/*
 * Builds a suspend lambda that stores a temperature setting in a preferences editor. invoke calls
 * create to make a copy bound to the editor, then runs that copy's invokeSuspend at once with
 * Unit. invokeSuspend checks the incoming result, then stores the double through String.valueOf;
 * for example, 0.7 is stored as "0.7".
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that takes a preference editor and writes value as text under SettingsKeys.TEMPERATURE.
 */
public final class TemperatureEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new copy, before invokeSuspend reads it. On the original instance,
     * it stays unset.
     */
    public Object preferences;
    public final double value;

    public TemperatureEdit(double value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences editor = (MutablePreferences) obj;
        TemperatureEdit copy = (TemperatureEdit) create(editor, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TemperatureEdit copy = new TemperatureEdit(this.value, continuation);
        copy.preferences = obj;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences editor = (MutablePreferences) this.preferences;
        // Rethrows when the result handed in is a failure, so nothing is written to the editor in
        // that case.
        ResultKt.throwOnFailure(obj);
        editor.set(SettingsKeys.TEMPERATURE, String.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
