/*
 * A single Function1 that runs one of many small callbacks, chosen by the kind fixed at
 * construction; invoke casts the two captured values and the argument to the types that branch
 * expects. Branches remove registered listeners and callbacks, show a popup, draw content with an
 * overlay, place measured children, finish a permission request, copy a picked image, build URL
 * placeholders from regex matches and set navigation options. Most branches return Unit; the
 * others return a handle or disposable object, a new registry, or a replacement string for a regex
 * match. Captured values of the wrong types for a kind fail with ClassCastException when invoke
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.renrilin.app.domain.model.DeviceCommand;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 each have their own case, and any other
     * value runs the default back-stack branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Branches ending in break return Unit from the shared return at the end; branches that return
     * early supply their own result, which may still be Unit.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                HandlerList handlerList = (HandlerList) this.first;
                ListenerEntry listenerEntry = (ListenerEntry) this.second;
                handlerList.remove(listenerEntry);
                break;
            case 1:
                OwnerHandle ownerHandle = (OwnerHandle) this.first;
                ActionTarget actionTarget = (ActionTarget) this.second;
                // The input is ignored; the handle pairs the owner with a kind-0 TargetCallback
                // over the action target.
                return new BoundHandle(ownerHandle, new TargetCallback(0, actionTarget));
            case 2:
                PopupHost popupHost = (PopupHost) this.first;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.second;
                popupHost.setPositionProvider(positionProvider);
                popupHost.show();
                return new PopupDisposable(0);
            case 3:
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.first;
                ChainModifier chainModifier = (ChainModifier) this.second;
                // The incoming modifier starts the chain and the captured modifier is appended
                // after it before the result is set on the node.
                layoutNode.setModifier(((ChainModifier) input).then(chainModifier));
                break;
            case 4:
                SessionNode sessionNode = (SessionNode) this.first;
                SessionState sessionState = (SessionState) this.second;
                // Both the running job and the pending result are set to null after being handled,
                // so a second call finds nulls and does nothing.
                TaskHandle job = sessionNode.job;
                if (job != null) {
                    job.cancel();
                }
                sessionNode.job = null;
                CompletableResult result = sessionState.result;
                if (result != null) {
                    result.complete(unit);
                }
                sessionState.result = null;
                break;
            case 5:
                MeasuredPlaceable placeable = (MeasuredPlaceable) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                PlacementScope.placeWithLayer((PlacementScope) input, placeable, 0, 0, layerNode.layerBlock, 4);
                break;
            case 6:
                DrawPath drawPath = (DrawPath) this.first;
                PaintBrush brush = (PaintBrush) this.second;
                ContentDrawer drawer = (ContentDrawer) input;
                // Content is drawn before the path, so the path is painted over it.
                drawer.drawContent();
                DrawScopes.drawPath(drawer, drawPath, brush, 0.0f, null, 60);
                break;
            case 7:
                PathHolder pathHolder = (PathHolder) this.first;
                PaintBrush pathBrush = (PaintBrush) this.second;
                ContentDrawer pathDrawer = (ContentDrawer) input;
                // Same order as kind 6, but the path is read from the holder at draw time, so a
                // replaced path is picked up on the next draw.
                pathDrawer.drawContent();
                DrawScopes.drawPath(pathDrawer, pathHolder.path, pathBrush, 0.0f, null, 60);
                return unit;
            case 8:
                ((PendingSet) ((RequestTracker) this.first).pending).remove((PendingRequest) this.second);
                return unit;
            case 9:
                ScopeController scopeController = (ScopeController) this.first;
                ScopeKey scopeKey = (ScopeKey) this.second;
                ScopeEntry scopeEntry = (ScopeEntry) input;
                scopeController.registry.attach(scopeEntry, scopeKey);
                break;
            case 10:
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                Activity activity = (Activity) this.second;
                boolean granted = ((Boolean) input).booleanValue();
                MutableStateFlow pendingPermission = chatViewModel.pendingPermission;
                // The permission asked for is read before the request is cleared below.
                String permission = (String) chatViewModel.permissionRequest.getValue();
                // Without a pending pair only the pending-permission flow is reset; with one, the
                // pair is cleared first and then handed with the grant result to a PermissionTask,
                // so a later callback does not see it again.
                ValuePair pendingRequest = chatViewModel.getPendingPair();
                if (pendingRequest == null) {
                    pendingPermission.tryEmit(null);
                } else {
                    chatViewModel.setPendingPair(null);
                    pendingPermission.tryEmit(null);
                    LaunchHelper.launch(ViewModelScopes.scopeOf(chatViewModel), null, new PermissionTask(pendingRequest, chatViewModel, granted, null, 0), 3);
                }
                // On denial, when the activity and permission are known and
                // shouldShowRequestPermissionRationale is false, the message sends the user to the
                // system app-permission settings; otherwise a shorter message says the related
                // command cannot run this time.
                if (!granted) {
                    if (activity != null && permission != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                        chatViewModel.showMessage("权限被拒绝且无法再次弹出，请到系统设置 → 应用 → AI助手 → 权限中手动开启");
                    } else {
                        chatViewModel.showMessage("权限未授权，相关指令本次无法执行");
                    }
                }
                return unit;
            case 11:
                Context context = (Context) this.first;
                ObservableList images = (ObservableList) this.second;
                Uri uri = (Uri) input;
                // A null uri adds nothing; a copy that throws is caught as an ErrorWrapper and
                // likewise adds nothing, as does a null path.
                if (uri != null) {
                    Object savedPath;
                    try {
                        savedPath = UriUtils.copyImage(context, uri);
                    } catch (Throwable th) {
                        savedPath = new ErrorWrapper(th);
                    }
                    String path = (String) (!(savedPath instanceof ErrorWrapper) ? savedPath : null);
                    if (path != null) {
                        images.add(path);
                    }
                }
                break;
            case 12:
                Function1 onInputChange = (Function1) this.first;
                String inputText = (String) this.second;
                String text = (String) input;
                // Joins the current text and the new text with one space and trims the ends:
                // current "abc" and new "def" give "abc def", and empty current text with "def"
                // gives "def".
                onInputChange.invoke(StringUtils.trim(inputText + " " + text).toString());
                break;
            case 13:
                ChatViewModel progressViewModel = (ChatViewModel) this.first;
                ChatMessage message = (ChatMessage) this.second;
                int seconds = ((Integer) input).intValue();
                MutableStateFlow progressState = progressViewModel.progressMessage;
                // The message copy's text is built from the two fragments and the elapsed seconds,
                // and is written to the progress flow on each call.
                progressState.setValue(ChatMessage.copyWith(message, OutlinedHelpers.concatAround("🎬 视频生成中… ", "s（约需 1-3 分钟）", seconds), null, null, 0, 0, null, null, 2039));
                break;
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                DeviceCommand deviceCommand = (DeviceCommand) this.second;
                boolean enabled = ((Boolean) input).booleanValue();
                String commandName = deviceCommand.name;
                // Only the command's name and the new enabled flag reach the task, which is
                // launched in the view model's scope.
                LaunchHelper.launch(ViewModelScopes.scopeOf(settingsViewModel), null, new PermissionTask(settingsViewModel, commandName, enabled, null, 1), 3);
                return unit;
            case 15:
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                SettingsViewModel lifecycleViewModel = (SettingsViewModel) this.second;
                LifecycleCallback lifecycleCallback = new LifecycleCallback(0, lifecycleViewModel);
                // The returned DisposeAction keeps both the host and the observer added here.
                lifecycleHost.lifecycle().addObserver(lifecycleCallback);
                return new DisposeAction(0, lifecycleHost, lifecycleCallback);
            case 16:
                SettingsViewModel commandViewModel = (SettingsViewModel) this.first;
                MutableValue selectedCommand = (MutableValue) this.second;
                DeviceCommand commandToRun = (DeviceCommand) input;
                ResultCallback resultCallback = new ResultCallback(24);
                // The selection is cleared right after the launch, without waiting for the command
                // task to finish.
                LaunchHelper.launch(ViewModelScopes.scopeOf(commandViewModel), null, new CommandTask(commandViewModel, commandToRun, resultCallback, null, 13), 3);
                selectedCommand.setValue(null);
                return unit;
            case 17:
                IndicatorState indicatorState = (IndicatorState) this.first;
                PaintBrush overlayBrush = (PaintBrush) this.second;
                ContentDrawer overlayDrawer = (ContentDrawer) input;
                overlayDrawer.drawContent();
                // The overlay rectangle is drawn over the content only while active or hovered is
                // true; otherwise just the content is drawn.
                if (!((Boolean) indicatorState.active.getValue()).booleanValue() && !((Boolean) indicatorState.hovered.getValue()).booleanValue()) {
                    break;
                } else {
                    DrawScopes.drawRect(overlayDrawer, overlayBrush, 0L, 0L, 0.0f, null, 126);
                    break;
                }
            case 18:
                PlaceholderContext placeholderContext = (PlaceholderContext) this.first;
                BooleanRef missingQuery = (BooleanRef) this.second;
                RegexMatch regexMatch = (RegexMatch) input;
                Matcher matcher = regexMatch.matcher;
                // Group 1 of the match is the placeholder key resolved against the context.
                String key = (String) ((GroupValues) regexMatch.groupValues()).get(1);
                String value = ToolPlaceholders.resolve(placeholderContext, key);
                // A non-blank value replaces the match URL-encoded as UTF-8, so "a b&c" becomes
                // "a+b%26c"; with no usable value the matched text is kept as is, and for key "q"
                // the missingQuery flag is also set.
                if ((value != null && !StringUtils.isBlank(value)) || !Intrinsics.areEqual(key, "q")) {
                    if (value != null && !StringUtils.isBlank(value)) {
                        String encoded;
                        try {
                            encoded = URLEncoder.encode(value, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw sneakyThrow(e);
                        }
                        return encoded;
                    }
                    return matcher.group();
                }
                // A missing or blank "q" element sets the flag so the caller can react.
                missingQuery.element = true;
                return matcher.group();
            case 19:
                IntState firstState = (IntState) this.first;
                IntState secondState = (IntState) this.second;
                PackedIntPair packedPair = (PackedIntPair) input;
                // The high 32 bits go to the first state and the low 32 bits to the second: packed
                // 0x0000000500000003 gives 5 and 3.
                firstState.setIntValue((int) (packedPair.packed >> 32));
                secondState.setIntValue((int) (packedPair.packed & 0xffffffffL));
                break;
            case 20:
                ((HandlerList) this.first).remove((CompletionEntry) this.second);
                break;
            case 21:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((PendingRunnable) this.second);
                break;
            case 22:
                IntHolder startHolder = (IntHolder) this.first;
                IntHolder endHolder = (IntHolder) this.second;
                RegexMatch rangeMatch = (RegexMatch) input;
                // -1 marks that no match has been seen, so start keeps the first match's start
                // while end moves past each later match; matches at 2..4 and 8..9 give start 2 and
                // end 10.
                if (startHolder.value == -1) {
                    startHolder.value = rangeMatch.range().first;
                }
                endHolder.value = rangeMatch.range().last + 1;
                // Returning an empty string deletes each matched range from the text being
                // replaced.
                return "";
            case 23:
                ActiveObserverHost observerHost = (ActiveObserverHost) this.first;
                StateObserver stateObserver = (StateObserver) this.second;
                observerHost.observers.add(stateObserver);
                // The host is marked active on each registration; the DisposeAction returned keeps
                // the host and this observer.
                observerHost.active.setValue(Boolean.TRUE);
                return new DisposeAction(2, observerHost, stateObserver);
            case 24:
                SaveableRegistry saveableRegistry = (SaveableRegistry) this.first;
                // The returned DisposeAction holds the registry and the same key added here.
                saveableRegistry.activeKeys.add(this.second);
                return new DisposeAction(3, saveableRegistry, this.second);
            case 25:
                SaveableParent saveableParent = (SaveableParent) this.first;
                SaveableConfig saveableConfig = (SaveableConfig) this.second;
                Map map = (Map) input;
                return new SaveableRegistry(saveableParent, map, saveableConfig);
            case 26:
                List list = (List) this.first;
                MeasureHolder measureHolder = (MeasureHolder) this.second;
                PlacementScope placementScope = (PlacementScope) input;
                ArrayList collected = LayoutHelper.collect(list, (ValueSupplier) measureHolder.offsetProvider);
                // collect may return null, in which case nothing is placed; a pair whose offset
                // supplier is null is placed at the packed offset 0L.
                if (collected != null) {
                    int size = collected.size();
                    for (int index = 0; index < size; index++) {
                        ValuePair pair = (ValuePair) collected.get(index);
                        MeasuredPlaceable item = (MeasuredPlaceable) pair.first;
                        ValueSupplier offset = (ValueSupplier) pair.second;
                        PlacementScope.placeAt(placementScope, item, offset != null ? ((OffsetValue) offset.get()).packed : 0L);
                    }
                }
                break;
            case 27:
                ((PendingItems) this.first).items.add(new PendingItem(input, (ItemState) this.second));
                break;
            case 28:
                Destination destination = (Destination) this.first;
                NavigationController navController = ((NavHostState) this.second).controller;
                NavigationOptions options = (NavigationOptions) input;
                AnimationSpec animations = options.animations;
                // Enter and exit animations are zeroed for every destination, before the graph
                // check.
                animations.enter = 0;
                animations.exit = 0;
                if (destination instanceof DestinationGraph) {
                    // For a graph, if any of its ancestors is the parent of the current
                    // destination, the options are left without popUpTo; otherwise navigation pops
                    // up to the start destination of the controller's graph.
                    Iterator iterator = DestinationHierarchy.ancestorsOf(destination).iterator();
                    while (iterator.hasNext()) {
                        Destination ancestor = (Destination) iterator.next();
                        Destination current = navController.currentDestination();
                        if (Intrinsics.areEqual(ancestor, current != null ? current.parent : null)) {
                            return unit;
                        }
                    }
                    options.popUpToId = GraphLookup.findStart(navController.graph()).node.id;
                    options.popUpToSet = true;
                }
                break;
            default:
                BackStackHost backStackHost = (BackStackHost) this.first;
                NavBackStackEntry backEntry = (NavBackStackEntry) this.second;
                // The entry is registered on the host, and the EntryDisposable returned holds that
                // entry.
                BackStackHost.register(backStackHost, backEntry);
                return new EntryDisposable(9, backEntry);
        }
        return unit;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception is thrown unchanged; the declared return type lets callers write throw
        // sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }
}
