package unnamed;

import com.renrilin.app.data.settings.SettingsStore;
import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.DeviceCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves two operations chosen by label: 0 removes device commands by id, any other
 * value removes custom tools by id.
 */
public final class DeviceCommandCoroutine extends SuspendLambda
    implements BinaryLambda
{

    public Object preferences;
    public final int label;
    public final SettingsStore settings;
    public final String toolName;

    public DeviceCommandCoroutine(SettingsStore settingsstore, String s, Continuation continuation, int mode)
    {
        label = mode;
        settings = settingsstore;
        toolName = s;
        super(2, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj1)
    {
        Unit unit = Unit.INSTANCE;
        PreferencesEditor editor = (PreferencesEditor)obj;
        Continuation continuation = (Continuation)obj1;
        // Builds a fresh instance bound to the editor, runs it to completion and returns Unit in
        // both modes.
        switch (label)
        {
        case 0:
            ((DeviceCommandCoroutine)create(continuation, editor)).invokeSuspend(unit);
            return unit;

        default:
            ((DeviceCommandCoroutine)create(continuation, editor)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj)
    {
        switch (label)
        {
        case 0:
        {
            // The mode is copied into the new instance so it runs the same branch.
            DeviceCommandCoroutine devicecommandcoroutine = new DeviceCommandCoroutine(settings, toolName, continuation, 0);
            devicecommandcoroutine.preferences = obj;
            return devicecommandcoroutine;
        }

        default:
        {
            DeviceCommandCoroutine devicecommandcoroutine = new DeviceCommandCoroutine(settings, toolName, continuation, 1);
            devicecommandcoroutine.preferences = obj;
            return devicecommandcoroutine;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Unit unit = Unit.INSTANCE;
        String s = toolName;
        List empty = EmptyItems.LIST;
        Object fallback = empty;
        switch (label)
        {
        case 0:
        {
            PreferencesEditor editor = (PreferencesEditor)preferences;
            // Rethrows a failure carried in the resume value before the preferences are touched.
            ResultChecks.throwOnFailure(obj);
            PreferenceKey key = PreferenceKeys.DEVICE_COMMANDS;
            String stored = (String)editor.get(key);
            // When nothing is stored, this branch writes nothing and leaves the key unset.
            if (stored != null)
            {
                // This branch builds its own codec; the other branch uses settings.json.
                JsonCodec json = JsonFactory.create(new JsonConfigLambda(10));
                Object decoded;
                try
                {
                    decoded = (List)json.decode(stored, new ListOfSerializer(DeviceCommand.Companion.serializer()));
                }
                catch (Throwable throwable)
                {
                    // A decode failure is caught and wrapped, so corrupt stored JSON counts as an
                    // empty list and is then written back as one.
                    decoded = new ErrorWrapper(throwable);
                }
                Iterable iterable = (List)(!(decoded instanceof ErrorWrapper) ? decoded : fallback);
                ArrayList arraylist = new ArrayList();
                // Keeps every entry whose id differs from toolName, so all entries sharing that id
                // go; the list is rewritten even if none matched.
                for (Object item : iterable)
                {
                    if (!EqualityChecks.areEqual(((DeviceCommand)item).id, s))
                    {
                        arraylist.add(item);
                    }
                }
                editor.set(key, json.encode(new ListOfSerializer(DeviceCommand.Companion.serializer()), arraylist));
            }
            return unit;
        }

        default:
        {
            JsonCodec json = settings.json;
            PreferencesEditor editor = (PreferencesEditor)preferences;
            ResultChecks.throwOnFailure(obj);
            PreferenceKey key = PreferenceKeys.CUSTOM_TOOLS;
            String stored = (String)editor.get(key);
            // Unlike branch 0, this branch always writes the key, storing an empty list when
            // nothing was stored or decoding failed.
            List tools = empty;
            if (stored != null)
            {
                Object decoded;
                try
                {
                    decoded = (List)json.decode(stored, new ListOfSerializer(CustomTool.Companion.serializer()));
                }
                catch (Throwable throwable)
                {
                    decoded = new ErrorWrapper(throwable);
                }
                List parsed = (List)(decoded instanceof ErrorWrapper ? fallback : decoded);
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
                if (!EqualityChecks.areEqual(((CustomTool)item).id, s))
                {
                    arraylist.add(item);
                }
            }
            editor.set(key, json.encode(new ListOfSerializer(CustomTool.Companion.serializer()), arraylist));
            return unit;
        }
        }
    }
}
