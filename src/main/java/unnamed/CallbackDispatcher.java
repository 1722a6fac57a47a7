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

/**
 * One callback type serving many call sites. kind selects the behaviour, first and second are
 * captured values, and the invoke argument is the runtime input.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Cases return Unit unless they explicitly return a handle or value.
        switch (this.kind) {
            case 0:
                HandlerList handlerList = (HandlerList) obj3;
                ListenerEntry listenerEntry = (ListenerEntry) obj2;
                handlerList.remove(listenerEntry);
                break;
            case 1:
                OwnerHandle ownerHandle = (OwnerHandle) obj3;
                ActionTarget actionTarget = (ActionTarget) obj2;
                return new BoundHandle(ownerHandle, new TargetCallback(0, actionTarget));
            case 2:
                PopupHost popupHost = (PopupHost) obj3;
                PopupPositionProvider positionProvider = (PopupPositionProvider) obj2;
                popupHost.setPositionProvider(positionProvider);
                popupHost.show();
                return new PopupDisposable(0);
            case 3:
                LayoutNodeRef layoutNode = (LayoutNodeRef) obj3;
                ChainModifier chainModifier = (ChainModifier) obj2;
                layoutNode.setModifier(((ChainModifier) input).then(chainModifier));
                break;
            case 4:
                SessionNode sessionNode = (SessionNode) obj3;
                SessionState sessionState = (SessionState) obj2;
                // Cancels the job and completes the pending result, clearing both so a repeated
                // call does nothing.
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
                MeasuredPlaceable placeable = (MeasuredPlaceable) obj3;
                LayerNode layerNode = (LayerNode) obj2;
                PlacementScope.placeWithLayer((PlacementScope) input, placeable, 0, 0, layerNode.layerBlock, 4);
                break;
            case 6:
                DrawPath drawPath = (DrawPath) obj3;
                PaintBrush brush = (PaintBrush) obj2;
                ContentDrawer drawer = (ContentDrawer) input;
                drawer.drawContent();
                DrawScopes.drawPath(drawer, drawPath, brush, 0.0f, null, 60);
                break;
            case 7:
                PathHolder pathHolder = (PathHolder) obj3;
                PaintBrush pathBrush = (PaintBrush) obj2;
                ContentDrawer pathDrawer = (ContentDrawer) input;
                pathDrawer.drawContent();
                DrawScopes.drawPath(pathDrawer, pathHolder.path, pathBrush, 0.0f, null, 60);
                return unit;
            case 8:
                ((PendingSet) ((RequestTracker) obj3).pending).remove((PendingRequest) obj2);
                return unit;
            case 9:
                ScopeController scopeController = (ScopeController) obj3;
                ScopeKey scopeKey = (ScopeKey) obj2;
                ScopeEntry scopeEntry = (ScopeEntry) input;
                scopeController.registry.attach(scopeEntry, scopeKey);
                break;
            case 10:
                ChatViewModel chatViewModel = (ChatViewModel) obj3;
                Activity activity = (Activity) obj2;
                boolean granted = ((Boolean) input).booleanValue();
                MutableStateFlow pendingPermission = chatViewModel.pendingPermission;
                // The permission asked for is read before the request is cleared below.
                String permission = (String) chatViewModel.permissionRequest.getValue();
                ValuePair pendingRequest = chatViewModel.getPendingPair();
                // pendingRequest is cleared before the task launches, so a repeated callback
                // cannot run it twice.
                if (pendingRequest == null) {
                    pendingPermission.tryEmit(null);
                } else {
                    chatViewModel.setPendingPair(null);
                    pendingPermission.tryEmit(null);
                    LaunchHelper.launch(ViewModelScopes.scopeOf(chatViewModel), null, new PermissionTask(pendingRequest, chatViewModel, granted, null, 0), 3);
                }
                // On denial, one of two messages is shown, depending on whether the system can
                // still prompt.
                if (!granted) {
                    if (activity != null && permission != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                        chatViewModel.showMessage("权限被拒绝且无法再次弹出，请到系统设置 → 应用 → AI助手 → 权限中手动开启");
                    } else {
                        chatViewModel.showMessage("权限未授权，相关指令本次无法执行");
                    }
                }
                return unit;
            case 11:
                Context context = (Context) obj3;
                ObservableList images = (ObservableList) obj2;
                Uri uri = (Uri) input;
                // A null uri, or a failure while describing it, adds nothing.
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
                Function1 onInputChange = (Function1) obj3;
                String inputText = (String) obj2;
                String text = (String) input;
                // Joined with a space, then trimmed, so an empty prefix leaves no leading space.
                onInputChange.invoke(StringUtils.trim(inputText + " " + text).toString());
                break;
            case 13:
                ChatViewModel progressViewModel = (ChatViewModel) obj3;
                ChatMessage message = (ChatMessage) obj2;
                int seconds = ((Integer) input).intValue();
                MutableStateFlow progressState = progressViewModel.progressMessage;
                // The elapsed seconds go between the two text fragments, for example 42 gives
                // "…42s…".
                progressState.setValue(ChatMessage.copyWith(message, OutlinedHelpers.concatAround("🎬 视频生成中… ", "s（约需 1-3 分钟）", seconds), null, null, 0, 0, null, null, 2039));
                break;
            case 14:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                DeviceCommand deviceCommand = (DeviceCommand) obj2;
                boolean enabled = ((Boolean) input).booleanValue();
                String commandName = deviceCommand.name;
                LaunchHelper.launch(ViewModelScopes.scopeOf(settingsViewModel), null, new PermissionTask(settingsViewModel, commandName, enabled, null, 1), 3);
                return unit;
            case 15:
                LifecycleHost lifecycleHost = (LifecycleHost) obj3;
                SettingsViewModel lifecycleViewModel = (SettingsViewModel) obj2;
                LifecycleCallback lifecycleCallback = new LifecycleCallback(0, lifecycleViewModel);
                lifecycleHost.lifecycle().addObserver(lifecycleCallback);
                return new DisposeAction(0, lifecycleHost, lifecycleCallback);
            case 16:
                SettingsViewModel commandViewModel = (SettingsViewModel) obj3;
                MutableValue selectedCommand = (MutableValue) obj2;
                DeviceCommand commandToRun = (DeviceCommand) input;
                ResultCallback resultCallback = new ResultCallback(24);
                LaunchHelper.launch(ViewModelScopes.scopeOf(commandViewModel), null, new CommandTask(commandViewModel, commandToRun, resultCallback, null, 13), 3);
                // The selection is cleared right after launching, without waiting for the command
                // result.
                selectedCommand.setValue(null);
                return unit;
            case 17:
                IndicatorState indicatorState = (IndicatorState) obj3;
                PaintBrush overlayBrush = (PaintBrush) obj2;
                ContentDrawer overlayDrawer = (ContentDrawer) input;
                overlayDrawer.drawContent();
                // Content is always drawn. The overlay rectangle is drawn only while active or
                // hovered.
                if (!((Boolean) indicatorState.active.getValue()).booleanValue() && !((Boolean) indicatorState.hovered.getValue()).booleanValue()) {
                    break;
                } else {
                    DrawScopes.drawRect(overlayDrawer, overlayBrush, 0L, 0L, 0.0f, null, 126);
                    break;
                }
            case 18:
                PlaceholderContext placeholderContext = (PlaceholderContext) obj3;
                BooleanRef missingQuery = (BooleanRef) obj2;
                RegexMatch regexMatch = (RegexMatch) input;
                Matcher matcher = regexMatch.matcher;
                String key = (String) ((GroupValues) regexMatch.groupValues()).get(1);
                String value = ToolPlaceholders.resolve(placeholderContext, key);
                // A found, non-blank value is URL-encoded. Otherwise the placeholder text stays
                // unchanged.
                if ((value != null && !StringUtils.isBlank(value)) || !Intrinsics.areEqual(key, "q")) {
                    if (value != null && !StringUtils.isBlank(value)) {
                        String encoded;
                        try {
                            // UTF-8 is always supported by the JVM, so this catch is not expected
                            // to run.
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
                IntState firstState = (IntState) obj3;
                IntState secondState = (IntState) obj2;
                PackedIntPair packedPair = (PackedIntPair) input;
                // The high 32 bits go to the first state and the low 32 bits to the second. For
                // example, 0x0000000300000005 gives 3 and 5; low halves of 0x80000000 or more
                // become negative ints.
                firstState.setIntValue((int) (packedPair.packed >> 32));
                secondState.setIntValue((int) (packedPair.packed & 0xffffffffL));
                break;
            case 20:
                ((HandlerList) obj3).remove((CompletionEntry) obj2);
                break;
            case 21:
                ((HandlerDispatcher) obj3).handler.removeCallbacks((PendingRunnable) obj2);
                break;
            case 22:
                IntHolder startHolder = (IntHolder) obj3;
                IntHolder endHolder = (IntHolder) obj2;
                RegexMatch rangeMatch = (RegexMatch) input;
                // -1 marks "no start yet", so only the first match sets the start.
                if (startHolder.value == -1) {
                    startHolder.value = rangeMatch.range().first;
                }
                // End is exclusive. Matches at 3..5 and 10..12 give start 3 and end 13. Each match
                // is replaced with "".
                endHolder.value = rangeMatch.range().last + 1;
                return "";
            case 23:
                ActiveObserverHost observerHost = (ActiveObserverHost) obj3;
                StateObserver stateObserver = (StateObserver) obj2;
                observerHost.observers.add(stateObserver);
                observerHost.active.setValue(Boolean.TRUE);
                // The returned handle undoes the registration.
                return new DisposeAction(2, observerHost, stateObserver);
            case 24:
                SaveableRegistry saveableRegistry = (SaveableRegistry) obj3;
                saveableRegistry.activeKeys.add(obj2);
                return new DisposeAction(3, saveableRegistry, obj2);
            case 25:
                SaveableParent saveableParent = (SaveableParent) obj3;
                SaveableConfig saveableConfig = (SaveableConfig) obj2;
                Map map = (Map) input;
                return new SaveableRegistry(saveableParent, map, saveableConfig);
            case 26:
                List list = (List) obj3;
                MeasureHolder measureHolder = (MeasureHolder) obj2;
                PlacementScope placementScope = (PlacementScope) input;
                ArrayList collected = LayoutHelper.collect(list, (ValueSupplier) measureHolder.offsetProvider);
                if (collected != null) {
                    int size = collected.size();
                    for (int index = 0; index < size; index++) {
                        ValuePair pair = (ValuePair) collected.get(index);
                        MeasuredPlaceable item = (MeasuredPlaceable) pair.first;
                        ValueSupplier offset = (ValueSupplier) pair.second;
                        // An item with no offset supplier is placed at offset 0.
                        PlacementScope.placeAt(placementScope, item, offset != null ? ((OffsetValue) offset.get()).packed : 0L);
                    }
                }
                break;
            case 27:
                ((PendingItems) obj3).items.add(new PendingItem(input, (ItemState) obj2));
                break;
            case 28:
                Destination destination = (Destination) obj3;
                NavigationController navController = ((NavHostState) obj2).controller;
                NavigationOptions options = (NavigationOptions) input;
                AnimationSpec animations = options.animations;
                // Disables enter and exit animations for this navigation.
                animations.enter = 0;
                animations.exit = 0;
                if (destination instanceof DestinationGraph) {
                    Iterator iterator = DestinationHierarchy.ancestorsOf(destination).iterator();
                    while (iterator.hasNext()) {
                        Destination ancestor = (Destination) iterator.next();
                        Destination current = navController.currentDestination();
                        // If the current destination already sits inside this graph's hierarchy,
                        // popUpTo stays unset.
                        if (Intrinsics.areEqual(ancestor, current != null ? current.parent : null)) {
                            return unit;
                        }
                    }
                    // Otherwise pops up to the start destination of the root graph.
                    options.popUpToId = GraphLookup.findStart(navController.graph()).node.id;
                    options.popUpToSet = true;
                }
                break;
            default:
                BackStackHost backStackHost = (BackStackHost) obj3;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                BackStackHost.register(backStackHost, backEntry);
                return new EntryDisposable(9, backEntry);
        }
        return unit;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
