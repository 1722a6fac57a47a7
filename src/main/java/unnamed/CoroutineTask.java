/*
 * Packs twelve small coroutine bodies into one suspend lambda class, selected by kind: a device
 * command run, a navigator transition cleanup, an image fetch, two gesture launches, a model list
 * fetch, six preference edits and an update check. invoke always goes through create, which builds
 * a fresh instance bound to the new continuation, and then runs invokeSuspend on that copy, so the
 * instance the caller built serves only as a template. For kinds 0 and 1 the copy keeps the
 * captured scope, while every other kind stores the receiver passed to invoke, a CoroutineScope or
 * the MutablePreferences being edited. No body suspends, so each finishes within one invokeSuspend
 * call, and any throwable leaves it unchanged.
 */
package unnamed;

import com.renrilin.app.data.settings.ChatBackground;
import com.renrilin.app.data.settings.SettingsStore;
import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.DeviceCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; create turns any value outside 0 to 10 into 11, which runs the update
     * check.
     */
    public final int kind;
    /**
     * Not final because create assigns the receiver after construction for kinds 2 and up; for
     * kinds 0 and 1 it is the object captured by the first constructor.
     */
    public Object scope;
    /**
     * firstArg and secondArg hold the captured inputs, cast per kind in invokeSuspend.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * In create this form serves only kinds 0 and 1, whose scope is fixed when the lambda is built
     * instead of coming from invoke.
     */
    public CoroutineTask(Object scope, Object firstArg, KMappedMarker secondArg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.scope = scope;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves scope null; create fills it with the receiver right after construction.
     */
    public CoroutineTask(Object firstArg, Object secondArg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                // Kinds 1 and 5 to 10 discard what invokeSuspend returns and report Unit; the
                // other kinds hand the body's result back.
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                MutablePreferences receiver = (MutablePreferences) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope receiver = (CoroutineScope) arg0;
                Continuation completion = (Continuation) arg1;

                CoroutineTask task = (CoroutineTask) create(completion, receiver);
                return task.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (kind) {
            case 0: {
                // The receiver argument is ignored here; the copy reuses this instance's scope.
                return new CoroutineTask(scope, firstArg, (JsonObject) secondArg, continuation, 0);
            }
            case 1: {
                return new CoroutineTask(scope, firstArg, (SnapshotStateList) secondArg, continuation, 1);
            }
            case 2: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 2);
                task.scope = receiver;
                return task;
            }
            case 3: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 3);
                task.scope = receiver;
                return task;
            }
            case 4: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 4);
                task.scope = receiver;
                return task;
            }
            case 5: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 5);
                task.scope = receiver;
                return task;
            }
            case 6: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 6);
                task.scope = receiver;
                return task;
            }
            case 7: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 7);
                task.scope = receiver;
                return task;
            }
            case 8: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 8);
                task.scope = receiver;
                return task;
            }
            case 9: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 9);
                task.scope = receiver;
                return task;
            }
            case 10: {
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 10);
                task.scope = receiver;
                return task;
            }
            default: {
                // This branch builds kind 11 whatever this instance's kind is, so an unlisted kind
                // ends up running the update check.
                CoroutineTask task = new CoroutineTask(firstArg, secondArg, continuation, 11);
                task.scope = receiver;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch calls throwOnFailure before any work, so a failed resume result is thrown
        // first; the outer catch passes every throwable to sneakyThrow so it reaches the caller as
        // it is.
        try {
            switch (kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ChatViewModel receiver = (ChatViewModel) scope;
                    DeviceCommand command = (DeviceCommand) firstArg;
                    JsonObject extractedParams = (JsonObject) secondArg;

                    // The view model here is the captured scope, not the invoke receiver, and the
                    // device tools' result is returned directly.
                    return receiver.getDeviceTools().execute(command, extractedParams);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // scope here is a State holding a set of entries; the set read at this moment
                    // is the one iterated.
                    Iterable transitions = (Iterable) (Set) ((State) scope).getValue();
                    Navigator navigator = (DialogNavigator) firstArg;
                    SnapshotStateList pendingDisposal = (SnapshotStateList) secondArg;

                    // Completes transitions of entries that are neither on the back stack nor pending disposal.
                    for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) transitions) {
                        // The back stack is re-read for each entry. An entry that has left the
                        // back stack but is still in pendingDisposal is skipped, while one in
                        // neither list is marked complete now.
                        if (!((List) navigator.getState().backStack.state.getValue()).contains(entry)
                                && !pendingDisposal.contains(entry)) {
                            navigator.getState().markTransitionComplete(entry);
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScope receiver = (CoroutineScope) scope;
                    ResultKt.throwOnFailure(result);
                    String uri = (String) firstArg;
                    MediaGenerationApi api = (MediaGenerationApi) secondArg;

                    // Remote images are downloaded and turned into a data URI; other sources are encoded locally.
                    Object image;
                    try {
                        if (!StringsKt.startsWith(uri, "http", false)) {
                            image = LocalImageEncoder.encode(uri);
                        } else {
                            OkHttpClient client = api.client;
                            RequestBuilder builder = new RequestBuilder(5);
                            builder.url(uri);
                            Request request = new Request(builder);
                            // execute blocks the current thread until the response arrives; this
                            // body does not suspend while waiting.
                            Response response = new RealCall(client, request, false).execute();
                            try {
                                if (response.isSuccessful) {
                                    // Only an image/ content type is kept: a missing header, or
                                    // another type such as text/html, becomes image/png.
                                    String contentType = response.headers.get("Content-Type");
                                    if (contentType != null) {
                                        if (!StringsKt.startsWith(contentType, "image/", false)) {
                                            contentType = null;
                                        }
                                        if (contentType == null) {
                                            contentType = "image/png";
                                        }
                                    } else {
                                        contentType = "image/png";
                                    }
                                    // The whole body is read into memory and Base64-encoded, so a
                                    // 3-byte body yields 4 characters after the comma.
                                    image = "data:" + contentType + ";base64,"
                                            + Base64.getEncoder().encodeToString(response.body.bytes());
                                } else {
                                    // A non-success status yields null without any exception.
                                    image = null;
                                }
                            } catch (Throwable e) {
                                // On failure the response is closed with the error attached and
                                // the error rethrown to the catch below, which stores it as a
                                // failure.
                                CloseableKt.closeFinally(response, e);
                                throw e;
                            }
                            response.close();
                        }
                    } catch (Throwable e) {
                        image = new ResultFailure(e);
                    }
                    // A stored failure maps to null, the same value a non-success status gives; a
                    // success returns the data URI or the local encoder's result.
                    return !(image instanceof ResultFailure) ? image : null;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope receiver = (CoroutineScope) scope;
                    Source source = (Source) firstArg;
                    Target target = (Target) secondArg;

                    // Both gesture bodies are started in the receiver scope without waiting on
                    // either, and only the second launch's return value is given back.
                    BuildersKt.launch(receiver, null, new TextDragGestureLambda(source, target, null, 1), 1);
                    return BuildersKt.launch(receiver, null, new TextDragGestureLambda(source, target, null, 2), 1);
                }
                case 4: {
                    CoroutineScope receiver = (CoroutineScope) scope;
                    ResultKt.throwOnFailure(result);
                    ModelProviderRepository repository = (ModelProviderRepository) firstArg;
                    AiProvider provider = (AiProvider) secondArg;

                    Object providerResult;
                    try {
                        // Exceptions from the fetch are caught and stored as a ResultFailure,
                        // which Results.box receives in the same way as a success value.
                        providerResult = repository.fetchModelIds(provider);
                    } catch (Throwable th) {
                        providerResult = new ResultFailure(th);
                    }
                    return Results.box(providerResult);
                }
                case 5: {
                    MutablePreferences receiver = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    StoredServerConfig request = (StoredServerConfig) firstArg;
                    ValueConverter converter = (ValueConverter) secondArg;

                    receiver.set(ServerKeys.HOST, request.host);
                    // The port is stored as a boxed Integer, and the token is stored only after
                    // passing through the converter; host and enabled are written as given.
                    receiver.set(ServerKeys.PORT, new Integer(request.port));
                    receiver.set(ServerKeys.TOKEN, converter.convert(request.token));
                    receiver.set(ServerKeys.ENABLED, request.enabled);

                    return Unit.INSTANCE;
                }
                case 6: {
                    DeviceCommand command = (DeviceCommand) firstArg;
                    MutablePreferences receiver = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    Preferences.Key key = SettingsKeys.CUSTOM_COMMANDS;
                    Iterable commands = EmptyList.INSTANCE;
                    // A missing key, a decode failure or a null decode result all leave the list
                    // empty, so an unreadable stored value is overwritten by a list holding only
                    // the new command.
                    String raw = (String) receiver.get(key);
                    if (raw != null) {
                        Object decoded;
                        try {
                            decoded = JsonKt.Json(new FunctionGroup(11))
                                    .decodeFromString(new ArrayListSerializer(DeviceCommand.Companion.serializer()), raw);
                        } catch (Throwable e) {
                            decoded = new ResultFailure(e);
                        }
                        Iterable stored = (List) (decoded instanceof ResultFailure ? commands : decoded);
                        if (stored != null) {
                            commands = stored;
                        }
                    }

                    // Replaces any stored command with the same id.
                    ArrayList destination = new ArrayList<>();
                    // Acts as an upsert by id: with stored ids a, b and c and a command with id b,
                    // destination holds a and c, and the new command is then added through
                    // ListUtils.plus.
                    for (Object item : commands) {
                        if (!Intrinsics.areEqual(((DeviceCommand) item).id, command.id)) {
                            destination.add(item);
                        }
                    }

                    ArrayList updated = ListUtils.plus(command, destination);
                    // Decoding and encoding each build their own Json instance, and the whole list
                    // is written back as one string under the same key.
                    receiver.set(key, JsonKt.Json(new FunctionGroup(12))
                            .encodeToString(new ArrayListSerializer(DeviceCommand.Companion.serializer()), updated));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CustomTool tool = (CustomTool) firstArg;
                    Json format = ((SettingsStore) secondArg).json;
                    MutablePreferences receiver = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    Preferences.Key key = SettingsKeys.CUSTOM_TOOLS;
                    Iterable tools = EmptyList.INSTANCE;
                    String raw = (String) receiver.get(key);
                    if (raw != null) {
                        Object decoded;
                        try {
                            // Uses the store's shared Json; as with commands, a missing or
                            // unreadable value leaves an empty starting list.
                            decoded = format.decodeFromString(new ArrayListSerializer(CustomTool.Companion.serializer()), raw);
                        } catch (Throwable e) {
                            decoded = new ResultFailure(e);
                        }
                        Iterable stored = (List) (decoded instanceof ResultFailure ? tools : decoded);
                        if (stored != null) {
                            tools = stored;
                        }
                    }

                    // Replaces any stored tool with the same id.
                    ArrayList destination = new ArrayList<>();
                    // A stored tool whose id matches the new one is dropped before the new tool is
                    // added, the same id-based replacement as for commands.
                    for (Object item : tools) {
                        if (!Intrinsics.areEqual(((CustomTool) item).id, tool.id)) {
                            destination.add(item);
                        }
                    }

                    ArrayList updated = ListUtils.plus(tool, destination);
                    receiver.set(key, format.encodeToString(new ArrayListSerializer(CustomTool.Companion.serializer()), updated));
                    return Unit.INSTANCE;
                }
                case 8: {
                    MutablePreferences receiver = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    Json format = ((SettingsStore) firstArg).json;
                    ArrayList providers = (ArrayList) secondArg;

                    // The full provider list replaces whatever value was stored; nothing is merged
                    // with it.
                    String data = format.encodeToString(new ArrayListSerializer(AiProvider.Companion.serializer()), providers);
                    receiver.set(SettingsKeys.PROVIDERS, data);
                    return Unit.INSTANCE;
                }
                case 9: {
                    MutablePreferences receiver = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    ChatBackground background = (ChatBackground) firstArg;

                    // Only an exact, case-sensitive "default" type leads to removal.
                    boolean isDefault = Intrinsics.areEqual(background.type, "default");

                    Preferences.Key key = SettingsKeys.CHAT_BACKGROUND;

                    // The default background is stored as the absence of the key.
                    if (isDefault) {
                        receiver.remove(key);
                    } else {
                        receiver.set(key, ((SettingsStore) secondArg).json
                                .encodeToString((KSerializer) ChatBackground.Companion.serializer(), background));
                    }

                    return Unit.INSTANCE;
                }
                case 10: {
                    MutablePreferences prefs = (MutablePreferences) scope;
                    ResultKt.throwOnFailure(result);
                    // Both ids are written within the same preferences edit, so they are saved
                    // together.
                    prefs.set(SettingsKeys.SELECTED_PROVIDER_ID, (String) firstArg);
                    prefs.set(SettingsKeys.SELECTED_MODEL_ID, (String) secondArg);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineScope receiver = (CoroutineScope) scope;
                    ResultKt.throwOnFailure(result);

                    // Looks up the newest APK in the release repository and reports it when newer than the current version.
                    RequestBuilder requestBuilder = new RequestBuilder(5);
                    requestBuilder.url(((UpdateChecker) firstArg).url);
                    requestBuilder.method("GET", null);

                    Request request = new Request(requestBuilder);
                    UpdateChecker checker = (UpdateChecker) firstArg;
                    OkHttpClient client = checker.client;

                    RealCall call = new RealCall(client, request, false);
                    // execute blocks until the response arrives and sits outside the try below, so
                    // a connection error propagates before there is a response to close.
                    Response response = call.execute();
                    String currentVersion = (String) secondArg;

                    Object updateInfo;
                    try {
                        // A non-success status throws an IOException whose message includes the
                        // status code.
                        if (!response.isSuccessful) {
                            throw new IOException("\u7248\u672c\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff08HTTP "
                                    + response.code + "\uff09");
                        }

                        ResponseBody responseBody = response.body;
                        String responseText = responseBody != null ? responseBody.string() : null;

                        Object parsedResult;
                        try {
                            // A null body becomes an empty string, which fails to parse; that
                            // failure, or a valid JSON value that is not an array, ends as null
                            // and the parse error below.
                            String text = responseText == null ? "" : responseText;
                            JsonElement contents = checker.json.parseToJsonElement(text);
                            parsedResult = (JsonArray) contents;
                        } catch (Throwable e) {
                            parsedResult = new ResultFailure(e);
                        }

                        JsonArray parsed = (JsonArray) (parsedResult instanceof ResultFailure ? null : parsedResult);

                        if (parsed == null) {
                            throw new IOException("\u7248\u672c\u4fe1\u606f\u89e3\u6790\u5931\u8d25");
                        }

                        // The entries pass through two filter-and-map stages built from
                        // PredicateGroup and FunctionGroup values; the result is iterated as
                        // strings passed to compareVersions.
                        IterableSequence entries = new IterableSequence(0, parsed);
                        PredicateGroup predicate = new PredicateGroup(11);
                        FilteringSequence filtered = new FilteringSequence(entries, predicate, 1);

                        FunctionGroup mapper = new FunctionGroup(7);
                        TransformingSequence mapped = new TransformingSequence(filtered, mapper, 1);

                        PredicateGroup packagePredicate = new PredicateGroup(12);
                        FilteringSequence packageNames = new FilteringSequence(mapped, packagePredicate, 1);

                        FunctionGroup versionMapper = new FunctionGroup(7);
                        TransformingSequence versions = new TransformingSequence(packageNames, versionMapper, 1);

                        SequenceIterator iterator = new SequenceIterator(versions);

                        Comparable latestCandidate;
                        // This is a linear maximum by compareVersions: the candidate is replaced
                        // only when it compares lower than the next value, so among equal versions
                        // the first one seen stays, and with no values the result is null.
                        if (!iterator.hasNext()) {
                            latestCandidate = null;
                        } else {
                            latestCandidate = (Comparable) iterator.next();
                            while (iterator.hasNext()) {
                                Comparable next = (Comparable) iterator.next();
                                if (VersionComparisonKt.compareVersions((String) latestCandidate, (String) next) < 0) {
                                    latestCandidate = next;
                                }
                            }
                        }

                        String latest = (String) latestCandidate;

                        // Finding no version throws an IOException instead of reporting that no
                        // update exists.
                        if (latest == null) {
                            throw new IOException("\u4ed3\u5e93\u4e2d\u672a\u627e\u5230\u5b89\u88c5\u5305");
                        }

                        int cmp = VersionComparisonKt.compareVersions(latest, currentVersion);

                        // Only a strictly newer version yields UpdateInfo with that version and a
                        // download address made by inserting it into a fixed template; an equal or
                        // older version gives null.
                        if (cmp > 0) {
                            String url = "https://gitee.com/example-owner/example-repo/raw/master/apk/AI-Assistant-v" + latest + "-release.apk";
                            updateInfo = new UpdateInfo(latest, url);
                        } else {
                            updateInfo = null;
                        }
                    } catch (Throwable e) {
                        // Unlike the image fetch, failures here are rethrown after the response is
                        // closed, so the caller receives the IOException or the parse error.
                        CloseableKt.closeFinally(response, e);
                        throw e;
                    }
                    response.close();
                    return updateInfo;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
