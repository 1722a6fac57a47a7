package unnamed;

import com.renrilin.app.data.settings.SettingsStore;
import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.DeviceCommand;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves two operations chosen by label: 0 removes device commands by id, any other
 * value removes custom tools by id.
 */
public final class DeleteByIdEdit extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    public Object preferences;
    public final int operation;
    public final SettingsStore settings;
    public final String itemId;

    public DeleteByIdEdit(SettingsStore store, String id, Continuation continuation, int mode)
    {
        super(2, continuation);
        operation = mode;
        settings = store;
        itemId = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Unit unit = Unit.INSTANCE;
        MutablePreferences editor = (MutablePreferences)obj;
        Continuation continuation = (Continuation)obj1;
        // Builds a fresh instance bound to the editor, runs it to completion and returns Unit in
        // both modes.
        switch (operation)
        {
        case 0:
            ((DeleteByIdEdit)create(editor, continuation)).invokeSuspend(unit);
            return unit;

        default:
            ((DeleteByIdEdit)create(editor, continuation)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        switch (operation)
        {
        case 0:
        {
            // The mode is copied into the new instance so it runs the same branch.
            DeleteByIdEdit devicecommandcoroutine = new DeleteByIdEdit(settings, itemId, continuation, 0);
            devicecommandcoroutine.preferences = obj;
            return devicecommandcoroutine;
        }

        default:
        {
            DeleteByIdEdit devicecommandcoroutine = new DeleteByIdEdit(settings, itemId, continuation, 1);
            devicecommandcoroutine.preferences = obj;
            return devicecommandcoroutine;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        List empty = Collections.EMPTY_LIST;
        switch (operation)
        {
        case 0:
        {
            MutablePreferences editor = (MutablePreferences)preferences;
            // Rethrows a failure carried in the resume value before the preferences are touched.
            ResultKt.throwOnFailure(obj);
            Preferences.Key key = SettingsKeys.CUSTOM_COMMANDS;
            String stored = (String)editor.get(key);
            // When nothing is stored, this branch writes nothing and leaves the key unset.
            if (stored != null)
            {
                // This branch builds its own codec; the other branch uses settings.json.
                Json json = JsonKt.Json(Json.Default, new JsonConfigLambda(10));
                Object decoded;
                try
                {
                    decoded = json.decodeFromString(new ArrayListSerializer(DeviceCommand.Companion.serializer()), stored);
                }
                catch (Throwable throwable)
                {
                    // A decode failure is caught and wrapped, so corrupt stored JSON counts as an
                    // empty list and is then written back as one.
                    decoded = new Result.Failure(throwable);
                }
                Iterable iterable = (List)(!(decoded instanceof Result.Failure) ? decoded : empty);
                ArrayList arraylist = new ArrayList();
                // Keeps every entry whose id differs from itemId, so all entries sharing that id
                // go; the list is rewritten even if none matched.
                for (Object item : iterable)
                {
                    if (!Intrinsics.areEqual(((DeviceCommand)item).id, itemId))
                    {
                        arraylist.add(item);
                    }
                }
                editor.set(key, json.encodeToString(new ArrayListSerializer(DeviceCommand.Companion.serializer()), arraylist));
            }
            return unit;
        }

        default:
        {
            Json json = settings.json;
            MutablePreferences editor = (MutablePreferences)preferences;
            ResultKt.throwOnFailure(obj);
            Preferences.Key key = SettingsKeys.CUSTOM_TOOLS;
            String stored = (String)editor.get(key);
            // Unlike branch 0, this branch always writes the key, storing an empty list when
            // nothing was stored or decoding failed.
            List tools = empty;
            if (stored != null)
            {
                Object decoded;
                try
                {
                    decoded = json.decodeFromString(new ArrayListSerializer(CustomTool.Companion.serializer()), stored);
                }
                catch (Throwable throwable)
                {
                    decoded = new Result.Failure(throwable);
                }
                List parsed = (List)(decoded instanceof Result.Failure ? empty : decoded);
                // A decoded null also falls back to the empty list.
                if (parsed != null)
                {
                    tools = parsed;
                }
            }
            ArrayList arraylist = new ArrayList();
            Iterator iterator = tools.iterator();
            while (iterator.hasNext())
            {
                Object item = iterator.next();
                if (!Intrinsics.areEqual(((CustomTool)item).id, itemId))
                {
                    arraylist.add(item);
                }
            }
            editor.set(key, json.encodeToString(new ArrayListSerializer(CustomTool.Companion.serializer()), arraylist));
            return unit;
        }
        }
    }
}
