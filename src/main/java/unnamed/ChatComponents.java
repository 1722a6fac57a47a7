/*
 * Draws the chat screen through the Compose composer API and also provides one file helper.
 * chatContent gets the ChatViewModel, turns its flows into state, shows dialogs and activity
 * launchers, and builds the scaffold, while chatInputBar, messageList, messageItem and
 * messageActions draw the input area, the message column and each bubble's controls. Every
 * composable opens a restart group and folds its arguments into a dirty bitmask, three bits per
 * argument, where 2 means unchanged and 4 means changed. It skips its body when every slot reads
 * unchanged, and at the end it registers a lambda that reruns it with the same arguments.
 * Remembered values are read back by position, so the order of rememberedValue calls in each body
 * must stay the same on every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.speech.SpeechRecognizer;

import androidx.compose.animation.core.RepeatMode;
import com.renrilin.app.R;
import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.ModelInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Has only static members and is never instantiated anywhere in this class, so callers reach
 * everything through the class name.
 */
public abstract class ChatComponents {
    /**
     * Each SlashCommand pairs a trigger string with a description string, and the list keeps the
     * array's order.
     */
    public static final List commandList = ListUtils.listOf(new SlashCommand[]{new SlashCommand("/new", "重新开始会话（清空消息与摘要）"), new SlashCommand("/compact", "压缩历史上下文为摘要"), new SlashCommand("/load", "让模型学习设备指令的调用方式"), new SlashCommand("/undo", "撤销上一轮问答"), new SlashCommand("/model", "切换本会话模型"), new SlashCommand("/help", "查看全部命令")});
    /**
     * welcomePage reads these prompts and lays them out two per row, so these four entries give
     * two rows of two chips.
     */
    public static final List suggestionList = ListUtils.listOf(new String[]{"帮我写一份本周工作周报", "把这段话翻译成英文", "用大白话解释什么是量子计算", "为我的奶茶店想 5 个促销点子"});
    /**
     * Both formatters are built once, when the class loads, from the default locale at that
     * moment, so a later locale change does not reach them. SimpleDateFormat holds mutable state,
     * so one instance must not be used by two threads at the same time.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    /**
     * Time-only variant of the formatter above, with the same load-time locale and the same
     * single-thread rule.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Builds the input bar. It remembers a MessageList, a picker launcher, the speech recognizer
     * and two listening flags, and connects the speech flow so recognized text ends in the send
     * action. Everything then goes to one content lambda inside a full-width surface.
     */
    public static final void chatInputBar(ChatUiState state, ChatViewModel viewModel, String inputText, Function1 onInputChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-562743623);
        // Slots: state is 0, viewModel 1, inputText 2 and onInputChange 3. 0x6000 sets both bits of slot
        // 4, the modifier, so the skip test always sees that slot's unchanged bit and the modifier
        // never forces a rerun by itself.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changed(inputText) ? 256 : 128) | (composer.changedInstance(onInputChange) ? 2048 : 1024)
                | 0x6000;
        Modifier resultModifier;
        // The mask 0x2493 keeps bit 0 and the unchanged bit of slots 0 to 4 (bits 1, 4, 7, 10,
        // 13). The body is skipped only when the result equals 0x2492 = 9362. Example: a new
        // inputText writes 256 into slot 2 instead of 128, which clears bit 7, so the comparison
        // fails and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
            Context context = (Context) composer.consume(contextKey);
            // First remembered slot: one MessageList for the life of the bar. The picker callback
            // and the content lambda both get this same instance.
            Object pendingImagesValue = composer.rememberedValue();
            if (pendingImagesValue == Composer.EMPTY) {
                pendingImagesValue = new MessageList();
                composer.updateRememberedValue(pendingImagesValue);
            }
            MessageList pendingImages = (MessageList) pendingImagesValue;
            ActivityContract pickContract = new ActivityContract(0);
            // The picker callback is rebuilt whenever the Context instance differs from the last
            // pass. The pendingImages it pairs with stays the same.
            boolean contextChanged = composer.changedInstance(context);
            Object pickCallback = composer.rememberedValue();
            if (contextChanged || pickCallback == Composer.EMPTY) {
                pickCallback = new CallbackDispatcher(11, context, pendingImages);
                composer.updateRememberedValue(pickCallback);
            }
            // rememberLauncher keeps the launcher stable across passes. The content lambda gets it
            // as imagePicker.
            ResultLauncher imagePicker = ResultLaunchers.rememberLauncher(pickContract, (Function1) pickCallback, composer, 0);
            // Reads the dirty bits instead of asking the composer again. 256 in slot 2 means
            // inputText changed and 2048 in slot 3 means onInputChange changed. Either one rebuilds the
            // send action, so it captures the current callback and text.
            int sendChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object sendValue = composer.rememberedValue();
            if (sendChanged != 0 || sendValue == Composer.EMPTY) {
                sendValue = new CallbackDispatcher(12, onInputChange, inputText);
                composer.updateRememberedValue(sendValue);
            }
            Function1 onRecognizedText = (Function1) sendValue;
            Object bestResultValue = composer.rememberedValue();
            // Remembered once with no keys. The same instance goes to the permission callback, the
            // speech listener, the mic click handler and the toggle action.
            if (bestResultValue == Composer.EMPTY) {
                bestResultValue = new JoinTransform(15);
                composer.updateRememberedValue(bestResultValue);
            }
            Function1 pickBestResult = (Function1) bestResultValue;
            // The context is read again here for the speech objects. It is the same local as
            // above, so both reads return the same object within one pass.
            Context speechContext = (Context) composer.consume(contextKey);
            Object availableValue = composer.rememberedValue();
            if (availableValue == Composer.EMPTY) {
                // Availability is checked only on the first pass and then replayed, so the bar
                // does not notice if recognition becomes available or unavailable later.
                availableValue = SpeechRecognizer.isRecognitionAvailable(speechContext);
                composer.updateRememberedValue(availableValue);
            }
            boolean asrAvailable = (Boolean) availableValue;
            Object listeningValue = composer.rememberedValue();
            if (listeningValue == Composer.EMPTY) {
                // The listening flag starts false. It is read below to fill micState, and the
                // speech listener also holds it.
                listeningValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(listeningValue);
            }
            SnapshotMutableStateImpl isListening = (SnapshotMutableStateImpl) listeningValue;
            Object awaitingValue = composer.rememberedValue();
            if (awaitingValue == Composer.EMPTY) {
                // The awaiting-permission flag starts false and is shared by the permission
                // callback and the mic toggle action.
                awaitingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(awaitingValue);
            }
            SnapshotMutableStateImpl awaitingPermission = (SnapshotMutableStateImpl) awaitingValue;
            Object recognizerValue = composer.rememberedValue();
            // The recognizer is created once. When recognition is unavailable, or creation throws,
            // the stored value is null, and the click handler and disposer below receive that
            // null.
            if (recognizerValue == Composer.EMPTY) {
                if (asrAvailable) {
                    Object created;
                    try {
                        created = SpeechRecognizer.createSpeechRecognizer(speechContext);
                    } catch (Throwable error) {
                        // Any Throwable from creation is caught and wrapped here, so a failing
                        // recognizer cannot break composition.
                        created = new ErrorWrapper(error);
                    }
                    // A wrapped error becomes null, so later code sees one of two cases: a live
                    // recognizer or null.
                    recognizerValue = created instanceof ErrorWrapper ? null : created;
                } else {
                    recognizerValue = null;
                }
                composer.updateRememberedValue(recognizerValue);
            }
            SpeechRecognizer recognizer = (SpeechRecognizer) recognizerValue;
            // A second contract variant, paired with a remembered callback. The toggle action
            // below gets the resulting launcher.
            ActivityContract permissionContract = new ActivityContract(1);
            Object permissionCallback = composer.rememberedValue();
            if (permissionCallback == Composer.EMPTY) {
                // Remembered without keys, so the callback keeps the first pickBestResult and
                // awaitingPermission objects. Both are themselves remembered once, so they never
                // change.
                permissionCallback = new MicPermissionCallback(2, pickBestResult, awaitingPermission);
                composer.updateRememberedValue(permissionCallback);
            }
            ResultLauncher micPermission = ResultLaunchers.rememberLauncher(permissionContract, (Function1) permissionCallback, composer, 0);
            Object listenerValue = composer.rememberedValue();
            if (listenerValue == Composer.EMPTY) {
                // Remembered without keys. The listener keeps the listening flag, the shared
                // JoinTransform and the onRecognizedText instance from the first pass.
                listenerValue = new SpeechResultListener(isListening, pickBestResult, onRecognizedText);
                composer.updateRememberedValue(listenerValue);
            }
            SpeechResultListener resultsListener = (SpeechResultListener) listenerValue;
            // The locale argument is a constant, so after the first pass only a new recognizer
            // instance can rebuild the click handler.
            boolean recognizerChanged = composer.changedInstance(recognizer) | composer.changed("zh-CN");
            Object micClickValue = composer.rememberedValue();
            if (recognizerChanged || micClickValue == Composer.EMPTY) {
                // The click handler holds the recognizer, which may be null, the shared
                // JoinTransform and the listener.
                micClickValue = new TripleCallback(recognizer, pickBestResult, resultsListener, 18);
                composer.updateRememberedValue(micClickValue);
            }
            ResultProvider onMicClick = (ResultProvider) micClickValue;
            // The toggle action is rebuilt when the context, the mic click handler or the
            // permission launcher changes. It is the value stored in micState.onToggle.
            boolean toggleChanged = composer.changedInstance(speechContext) | composer.changed(onMicClick) | composer.changedInstance(micPermission);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == Composer.EMPTY) {
                toggleValue = new MicToggleAction(speechContext, onMicClick, micPermission, awaitingPermission, 3);
                composer.updateRememberedValue(toggleValue);
            }
            ResultProvider onMicToggle = (ResultProvider) toggleValue;
            // The disposer is rebuilt when the recognizer instance changes, so it always holds the
            // current one, which may be null.
            boolean disposeChanged = composer.changedInstance(recognizer);
            Object disposeValue = composer.rememberedValue();
            if (disposeChanged || disposeValue == Composer.EMPTY) {
                disposeValue = new RecognizerDisposer(12, recognizer);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 onDispose = (Function1) disposeValue;
            // The effect is keyed on the constant unit, so it is set up once when the bar enters
            // composition. Its disposal runs when the bar leaves.
            Effects.disposableEffect(UnitValue.INSTANCE, onDispose, composer);
            // Reading the listening state here makes this group recompose when the flag changes.
            boolean listening = (Boolean) isListening.getValue();
            // A new MicButtonState is built on every pass. It carries the current listening flag
            // and the toggle action into the content lambda.
            MicButtonState micState = new MicButtonState();
            micState.active = listening;
            micState.onToggle = onMicToggle;
            long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surface;
            // The surface content is a remembered lambda with a fixed key. It receives every
            // object gathered above, so a new input there must also be added to
            // ComposableContentLambda.
            SurfaceKt.Surface(ModifierSpecsKt.FillWholeMaxWidth, null, surfaceColor, 0L, 2.0F, 0.0F, null, ComposableLambdas.rememberComposableLambda(971751358, new ComposableContentLambda(state, inputText, pendingImages, onInputChange, viewModel, imagePicker, micState, 0), composer),
                    composer, 12607488, 106);
            // After a full run the restart lambda gets the empty modifier. When the body is
            // skipped it keeps the caller's modifier.
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the stored lambda reruns the function with the original changed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChatInputBarLambda(state, viewModel, inputText, onInputChange, resultModifier, changed);
        }
    }

    /**
     * Hosts the chat screen. It gets the view model, collects its flows, shows the confirm and
     * video dialogs while their flows are non-null, wires the export and screenshot launchers, and
     * builds the scaffold. Two remembered flags decide whether the provider section and one extra
     * dialog appear.
     */
    public static final void chatContent(ResultProvider onOpenSessions, ResultProvider onOpenSettings, ResultProvider onOpenProviders, ChatViewModel chatViewModel, Composer composer, int changed) {
        composer.startRestartGroup(418925582);
        // Slots 0 to 2 are the three callbacks. 0x400 sets the unchanged bit of slot 3, the view
        // model, so the test against 0x492 = 1170 is never failed by that slot.
        int dirty = changed | (composer.changedInstance(onOpenSessions) ? 4 : 2) | (composer.changedInstance(onOpenSettings) ? 32 : 16) | (composer.changedInstance(onOpenProviders) ? 256 : 128) | 0x400;
        ChatViewModel resultViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Default handling sits between startDefaults and endDefaults, so the composer can
            // tell whether the default view model was already computed.
            composer.startDefaults();
            int dirtyWithoutModel;
            ChatViewModel viewModel;
            // When bit 0 of changed says defaults were already applied and they are still valid,
            // the passed view model is reused. Otherwise one is obtained from the current
            // ViewModelStoreOwner with its factory and extras. Both paths clear slot 3 from the
            // bits later handed to children.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithoutModel = dirty & ~0x1c00;
                viewModel = chatViewModel;
            } else {
                ViewModelOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    ErrorSupport.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.resolve(OwnerDefaults.factory(owner), composer);
                ExtrasBundle extras = OwnerDefaults.extras(owner);
                viewModel = (ChatViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ChatViewModel.class), owner, factory, extras, composer);
                dirtyWithoutModel = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Each collectAsState call follows one view model flow. Reading its value during
            // composition makes this group recompose when the flow emits.
            SnapshotMutableStateImpl uiState = ComposeHelpers.collectAsState(viewModel.uiState, composer);
            SnapshotMutableStateImpl generating = ComposeHelpers.collectAsState(viewModel.generating, composer);
            LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
            Object localContext = composer.consume(contextKey);
            Activity activity;
            // activity stays null when the local context is not an Activity. The export callback
            // gets whatever value results.
            if (localContext instanceof Activity) {
                activity = (Activity) localContext;
            } else {
                activity = null;
            }
            SnapshotMutableStateImpl confirmRequest = ComposeHelpers.collectAsState(viewModel.pendingPermission, composer);
            ConfirmRequest request = (ConfirmRequest) confirmRequest.getValue();
            // The confirm dialog exists only while confirmRequest holds a request. The else branch
            // opens and closes an empty group with another key, so both paths have the same group
            // shape.
            if (request != null) {
                composer.startReplaceGroup(-962341708);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (viewModelChanged || dismissValue == Composer.EMPTY) {
                    // ViewModelAction variant 1 is the dismiss handler. The confirm and dismiss
                    // buttons are ViewModelLambda variants 0 and 1, and the text lambda reads the
                    // request through its state holder.
                    dismissValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                ResultProvider onDismiss = (ResultProvider) dismissValue;
                ComposableLambda confirmButton = ComposableLambdas.rememberComposableLambda(1106121179, new ViewModelLambda(viewModel, 0), composer);
                ComposableLambda dismissButton = ComposableLambdas.rememberComposableLambda(1532675677, new ViewModelLambda(viewModel, 1), composer);
                ComposableLambda requestText = ComposableLambdas.rememberComposableLambda(25023776, new StateTextLambda(confirmRequest, 4), composer);
                ComposeHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, SharedLambdas.commandDialogIcon, requestText, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-969223212);
                composer.end(false);
            }
            SnapshotMutableStateImpl pendingHint = ComposeHelpers.collectAsState(viewModel.getPendingHint(), composer);
            // The usage-access hint: 前往设置 (ViewModelLambda 3) and 暂不 (4) and the dismiss each clear it.
            if (pendingHint.getValue() != null) {
                composer.startReplaceGroup(-961418730);
                ComposableLambda settingsButton = ComposableLambdas.rememberComposableLambda(1106121180, new ViewModelLambda(viewModel, 3), composer);
                ComposableLambda laterButton = ComposableLambdas.rememberComposableLambda(1532675678, new ViewModelLambda(viewModel, 4), composer);
                ComposableLambda hintText = ComposableLambdas.rememberComposableLambda(25023777, new StateTextLambda(pendingHint, 7), composer);
                ComposeHelpers.alertDialog(new ViewModelAction(viewModel, 3), settingsButton, null, laterButton, null, hintText, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-969223213);
                composer.end(false);
            }
            SnapshotMutableStateImpl permissionRequest = ComposeHelpers.collectAsState(viewModel.permissionRequest, composer);
            ActivityContract permissionContract = new ActivityContract(1);
            // The export callback is rebuilt when either the view model or the activity instance
            // changes.
            boolean exportChanged = composer.changedInstance(viewModel) | composer.changedInstance(activity);
            Object permissionCallback = composer.rememberedValue();
            if (exportChanged || permissionCallback == Composer.EMPTY) {
                permissionCallback = new CallbackDispatcher(10, viewModel, activity);
                composer.updateRememberedValue(permissionCallback);
            }
            ResultLauncher permissionLauncher = ResultLaunchers.rememberLauncher(permissionContract, (Function1) permissionCallback, composer, 0);
            // The current export string is the key of the effect below.
            String requestedPermission = (String) permissionRequest.getValue();
            // The effect block is rebuilt when the export state holder or the launcher changes.
            boolean permissionEffectChanged = composer.changed(permissionRequest) | composer.changedInstance(permissionLauncher);
            Object permissionEffect = composer.rememberedValue();
            if (permissionEffectChanged || permissionEffect == Composer.EMPTY) {
                permissionEffect = new FileRequestEffect(permissionRequest, permissionLauncher, null);
                composer.updateRememberedValue(permissionEffect);
            }
            // Keyed on the export string, so each new value cancels the running block and starts a
            // new one with the state and the launcher.
            Effects.launchedEffect((BinaryLambda) permissionEffect, composer, requestedPermission);
            SnapshotMutableStateImpl pendingVideoUri = ComposeHelpers.collectAsState(viewModel.pendingVideoUri, composer);
            // A non-null pending video URI opens this dialog. The save button's lambda gets the
            // context and the view model, and the close button and dismiss go to view model
            // actions.
            if (pendingVideoUri.getValue() != null) {
                composer.startReplaceGroup(-960591541);
                Context context = (Context) composer.consume(contextKey);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (viewModelChanged || dismissValue == Composer.EMPTY) {
                    dismissValue = new ViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                ResultProvider onDismissVideo = (ResultProvider) dismissValue;
                ComposableLambda saveButton = ComposableLambdas.rememberComposableLambda(-819221052, new PairLambda(7, context, viewModel), composer);
                ComposableLambda closeButton = ComposableLambdas.rememberComposableLambda(1077758406, new ViewModelLambda(viewModel, 2), composer);
                ComposableLambda videoText = ComposableLambdas.rememberComposableLambda(-371739703, new StateTextLambda(pendingVideoUri, 5), composer);
                ComposeHelpers.alertDialog(onDismissVideo, saveButton, null, closeButton, SharedLambdas.videoDialogIcon, videoText, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-969223212);
                composer.end(false);
            }
            // Created once. snackbarHost drives the notice effect and the scaffold lambda.
            Object snackbarValue = composer.rememberedValue();
            if (snackbarValue == Composer.EMPTY) {
                snackbarValue = new NoticeHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            NoticeHostState snackbarHost = (NoticeHostState) snackbarValue;
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == Composer.EMPTY) {
                // showModelSheet starts false. Further down, true shows the provider section,
                // and the ViewModelEffect variant 1 also receives this flag.
                sheetValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            SnapshotMutableStateImpl showModelSheet = (SnapshotMutableStateImpl) sheetValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == Composer.EMPTY) {
                // topMenuOpen starts false and is only handed to the first scaffold lambda.
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            SnapshotMutableStateImpl topMenuOpen = (SnapshotMutableStateImpl) menuValue;
            Object restartValue = composer.rememberedValue();
            if (restartValue == Composer.EMPTY) {
                // showRestartDialog starts false. Further down, true shows the extra dialog.
                restartValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(restartValue);
            }
            SnapshotMutableStateImpl showRestartDialog = (SnapshotMutableStateImpl) restartValue;
            Object inputTextValue = composer.rememberedValue();
            if (inputTextValue == Composer.EMPTY) {
                // The cache key starts as an empty string and is shared by the cache effect, a
                // scaffold lambda and the body lambda.
                inputTextValue = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(inputTextValue);
            }
            SnapshotMutableStateImpl inputText = (SnapshotMutableStateImpl) inputTextValue;
            boolean draftEffectChanged = composer.changedInstance(viewModel);
            Object draftEffect = composer.rememberedValue();
            if (draftEffectChanged || draftEffect == Composer.EMPTY) {
                // Rebuilt when the view model changes, but the effect it feeds is keyed on unit,
                // so the block that is already running is not restarted.
                draftEffect = new ViewModelEffect(viewModel, inputText, null, 0);
                composer.updateRememberedValue(draftEffect);
            }
            BinaryLambda draftEffectBlock = (BinaryLambda) draftEffect;
            UnitValue unit = UnitValue.INSTANCE;
            // Launched once per stay in composition with the view model and the cache key holder.
            Effects.launchedEffect(draftEffectBlock, composer, unit);
            Context context = (Context) composer.consume(contextKey);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == Composer.EMPTY) {
                // One coroutine scope remembered for this screen. The screenshot callback and
                // click action launch work in it.
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object pendingImageValue = composer.rememberedValue();
            if (pendingImageValue == Composer.EMPTY) {
                // pendingImage starts null. It is shared by the screenshot launcher callback and
                // the click action, so they can hand a value from the click to the result.
                pendingImageValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(pendingImageValue);
            }
            SnapshotMutableStateImpl pendingImage = (SnapshotMutableStateImpl) pendingImageValue;
            ActivityContract storageContract = new ActivityContract(1);
            boolean storageChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object storageCallback = composer.rememberedValue();
            if (storageChanged || storageCallback == Composer.EMPTY) {
                // The result callback holds the view model, pendingImage, the scope and the
                // context. It is rebuilt when any of those instances except pendingImage
                // changes.
                storageCallback = new SaveImagePermissionCallback(viewModel, pendingImage, coroutineScope, context, 0);
                composer.updateRememberedValue(storageCallback);
            }
            ResultLauncher storageLauncher = ResultLaunchers.rememberLauncher(storageContract, (Function1) storageCallback, composer, 0);
            boolean clickChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changedInstance(storageLauncher);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == Composer.EMPTY) {
                // The click action also needs the launcher, so a new launcher instance rebuilds it
                // too.
                clickValue = new SaveImageAction(context, storageLauncher, coroutineScope, viewModel, pendingImage, 3);
                composer.updateRememberedValue(clickValue);
            }
            Function1 onSaveImage = (Function1) clickValue;
            boolean sheetEffectChanged = composer.changedInstance(viewModel);
            Object sheetEffect = composer.rememberedValue();
            if (sheetEffectChanged || sheetEffect == Composer.EMPTY) {
                // Variant 1 of the same effect type, this time with showModelSheet. It is
                // launched once, keyed on unit.
                sheetEffect = new ViewModelEffect(viewModel, showModelSheet, null, 1);
                composer.updateRememberedValue(sheetEffect);
            }
            Effects.launchedEffect((BinaryLambda) sheetEffect, composer, unit);
            // The notice effect is keyed on the state's noticeKeys list, so it runs again whenever
            // that list differs from the one seen last time.
            List noticeKeys = ((ChatUiState) uiState.getValue()).noticeKeys;
            boolean noticeEffectChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object noticeEffect = composer.rememberedValue();
            if (noticeEffectChanged || noticeEffect == Composer.EMPTY) {
                // LaunchedBlock variant 5 gets the scroll state, the view model and the uiState
                // holder. It is rebuilt when the holder or the view model changes.
                noticeEffect = new LaunchedBlock(snackbarHost, viewModel, uiState, null, 5);
                composer.updateRememberedValue(noticeEffect);
            }
            Effects.launchedEffect((BinaryLambda) noticeEffect, composer, noticeKeys);
            long transparent = ColorValue.TRANSPARENT;
            // The scaffold gets four remembered lambdas: one with the input callbacks and both
            // dialog flags, one with the view model, state and cache key, one with the scroll
            // state, and the body with the view model, callbacks, screenshot action, cache key and
            // generating state.
            ScaffoldLayout.scaffold(null, ComposableLambdas.rememberComposableLambda(-365983798, new ComposableContentLambda(uiState, showModelSheet, onOpenSessions, topMenuOpen, viewModel, onOpenSettings, showRestartDialog, 2), composer),
                    ComposableLambdas.rememberComposableLambda(2119079913, new InputBarLambda(viewModel, uiState, inputText, 6), composer), ComposableLambdas.rememberComposableLambda(309176328, new NoticeHostLambda(snackbarHost, 0), composer), null, 0,
                    transparent, 0L, null, ComposableLambdas.rememberComposableLambda(-1440068513, new ChatBodyLambda(viewModel, onOpenProviders, onSaveImage, uiState, inputText, generating), composer), composer, 806882736,
                    433);
            resultViewModel = viewModel;
            // Provider section branch, open while showModelSheet is true. The else branch
            // keeps the group shape the same.
            if ((Boolean) showModelSheet.getValue()) {
                composer.startReplaceGroup(-951493847);
                StateValue providerStatuses = ComposeHelpers.collectAsState(viewModel.providerStatuses, composer);
                // Still loading when there are providers but no statuses yet, or any provider reports loading
                boolean loading = false;
                List providers = ((ChatUiState) uiState.getValue()).providers;
                // Example: with providers a and b and a status map that holds only a, b's lookup
                // is null. Null is not a LoadingStatus, so loading stays false unless a's status
                // is loading.
                if (!providers.isEmpty()) {
                    if (((Map) providerStatuses.getValue()).isEmpty()) {
                        loading = true;
                    } else {
                        Iterator iterator = providers.iterator();
                        while (iterator.hasNext()) {
                            AiProvider provider = (AiProvider) iterator.next();
                            if (((Map) providerStatuses.getValue()).get(provider.id) instanceof LoadingStatus) {
                                loading = true;
                                break;
                            }
                        }
                    }
                }
                boolean refreshEffectChanged = composer.changedInstance(viewModel) | composer.changed(uiState);
                Object refreshEffect = composer.rememberedValue();
                if (refreshEffectChanged || refreshEffect == Composer.EMPTY) {
                    refreshEffect = new RefreshEffect(viewModel, uiState, null, 0);
                    composer.updateRememberedValue(refreshEffect);
                }
                // Keyed on unit but placed inside this conditional group, so it starts again each
                // time the section opens and is cancelled when the section closes.
                Effects.launchedEffect((BinaryLambda) refreshEffect, composer, unit);
                ChatUiState chatState = (ChatUiState) uiState.getValue();
                Map statuses = (Map) providerStatuses.getValue();
                boolean refreshChanged = composer.changedInstance(viewModel) | composer.changed(uiState);
                Object refreshValue = composer.rememberedValue();
                if (refreshChanged || refreshValue == Composer.EMPTY) {
                    // Variant 1 is passed as onRefresh. It is rebuilt when the view model or the
                    // uiState holder changes.
                    refreshValue = new RefreshProvidersAction(viewModel, uiState, 1);
                    composer.updateRememberedValue(refreshValue);
                }
                ResultProvider onRefresh = (ResultProvider) refreshValue;
                boolean selectChanged = composer.changedInstance(viewModel);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == Composer.EMPTY) {
                    // Variant 0 with the show flag is passed as the onSelectModel argument.
                    selectValue = new ModelSelectAction(viewModel, showModelSheet, 0);
                    composer.updateRememberedValue(selectValue);
                }
                BinaryLambda onSelect = (BinaryLambda) selectValue;
                boolean retryChanged = composer.changedInstance(viewModel);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == Composer.EMPTY) {
                    // Variant 2 with the same flag is passed as onRetryProvider.
                    retryValue = new RefreshProvidersAction(viewModel, showModelSheet, 2);
                    composer.updateRememberedValue(retryValue);
                }
                ResultProvider onRetry = (ResultProvider) retryValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == Composer.EMPTY) {
                    // Remembered once. The provider section uses this toggle as its dismiss
                    // handler through the onClose parameter.
                    closeValue = new StateToggle(showModelSheet, 11);
                    composer.updateRememberedValue(closeValue);
                }
                // Arguments: onOpenProviders goes in providerSection's onOpenProviders position, with its dirty
                // bits moved from slot 2 (bits 7 to 9) to slot 3 by the left shift of 3. Bit 3
                // makes chatState compare by instance. 0xc00000 sets both bits of slot 7, so the
                // close toggle is not compared.
                providerSection(chatState, statuses, loading, onOpenProviders, onRefresh, onSelect, onRetry, (ResultProvider) closeValue, composer, 0xc00008 | dirtyWithoutModel << 3 & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-969223212);
                composer.end(false);
            }
            // The extra dialog is shown while showRestartDialog is true. ModelSelectAction variant 1 is the
            // confirm button and StateToggle variant 12 the dismiss handler.
            if ((Boolean) showRestartDialog.getValue()) {
                composer.startReplaceGroup(-950425587);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == Composer.EMPTY) {
                    dismissValue = new StateToggle(showRestartDialog, 12);
                    composer.updateRememberedValue(dismissValue);
                }
                ComposeHelpers.alertDialog((ResultProvider) dismissValue, ComposableLambdas.rememberComposableLambda(-1151864190, new ModelSelectAction(viewModel, showRestartDialog, 1), composer), null,
                        ComposableLambdas.rememberComposableLambda(745115268, new StateTextLambda(showRestartDialog, 3), composer), SharedLambdas.restartDialogIcon, SharedLambdas.restartDialogBody, null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
            } else {
                // This branch opens the empty group, and the shared endGroup after the if closes
                // whichever group was opened.
                composer.startReplaceGroup(-969223212);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            resultViewModel = chatViewModel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the resolved view model back in, so a rerun with defaults
            // already applied reuses it.
            scope.updater = new ChatContentLambda(onOpenSessions, onOpenSettings, onOpenProviders, resultViewModel, changed, 2);
        }
    }

    /**
     * Writes value into the given state holder with no comparison or extra step.
     */
    public static final void updateFlag(SnapshotMutableStateImpl state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws text in a rounded surface tinted with onPrimary at 15% alpha. A click flips a
     * remembered expanded flag, which the content lambda receives along with the text.
     */
    public static final void collapsibleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1120082810);
        // Only slot 0, the text, is tracked. (dirty & 3) != 2 means the body runs if bit 0 is set
        // or the text is not marked unchanged.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == Composer.EMPTY) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            SnapshotMutableStateImpl expanded = (SnapshotMutableStateImpl) expandedValue;
            long background = ColorValue.withAlpha(0.15F, ((ThemeColors) composer.consume(ThemeLocals.colors)).onPrimary);
            RoundedShape shape = Shapes.rounded(12.0F);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == Composer.EMPTY) {
                // Remembered once, since the flag holder it flips never changes. It is the
                // surface's click handler.
                toggleValue = new StateToggle(expanded, 9);
                composer.updateRememberedValue(toggleValue);
            }
            ResultProvider onToggle = (ResultProvider) toggleValue;
            SurfaceKt.Surface(Clickables.clickable(EmptyModifier.INSTANCE, false, null, onToggle, 15), shape, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(1980861119, new TextLambda(text, expanded, 1), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new MessageTextLambda(text, changed, 1);
        }
    }

    /**
     * Empty-chat page: a centered column with a gradient avatar, a title, a command hint, the
     * suggestion chips two per row, and, when the assistant is not configured, a setup button
     * wired to onSetup.
     */
    public static final void welcomePage(boolean configured, boolean isListening, ResultProvider onSetup, Function1 onSendAction, Composer composer, int changed) {
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setHash = Layouts.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
        composer.startRestartGroup(-1332256379);
        // Slots: configured is 0, isListening 1, onSetup 2 and onSendAction 3. The mask
        // 0x483 covers only slots 0, 2 and 3, so a change in isListening alone never reruns the
        // body, and the body never reads it.
        int dirty = changed | (composer.changed(configured) ? 4 : 2) | (composer.changedInstance(onSetup) ? 256 : 128) | (composer.changedInstance(onSendAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x483) != 1154)) {
            // 28 units of padding on all sides, plus the navigation bar insets, so the content
            // clears the system bars.
            Modifier columnModifier = Insets.windowPadding(PaddingKt.padding(ModifierSpecsKt.FillWholeMaxSize, 28.0F), Insets.navigationBars(composer), true);
            HorizontalAlignment centerHorizontally = Layouts.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Node pattern used throughout: start a reusable node, create it on first insertion or
            // reuse it otherwise, then set the measure policy, locals, composite hash and modifier
            // in that order before emitting children. end(true) closes the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, locals);
            OutlinedHelpers.updateCompositeKeyHash(hash, composer, setHash, composer);
            Updaters.set(setModifier, composer, materialized);
            Alignment center = Layouts.CENTER;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier avatarSize = ModifierSpecsKt.size(modifier, 92.0F);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier avatarShadow = Shadows.shadow(avatarSize, 6.0F, circle, 0L, 0L, 28);
            ColorValue[] gradientColors = new ColorValue[2];
            long primary = Theme.colors(composer).primary;
            gradientColors[0] = new ColorValue(primary);
            long tertiary = Theme.colors(composer).tertiary;
            gradientColors[1] = new ColorValue(tertiary);
            List colorList = ListUtils.listOf(gradientColors);
            // A primary-to-tertiary gradient drawn in a 92-unit circle with a 6-unit shadow, the
            // same avatar look used in messageItem.
            Modifier avatarModifier = DrawHelpers.backgroundBrush(avatarShadow, new GradientBrush(colorList, 9187343241974906880L), circle);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(center, false);
            int avatarHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap avatarLocals = composer.currentLocals();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, avatarLocals);
            OutlinedHelpers.updateCompositeKeyHash(avatarHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, avatarMaterialized);
            TextKt.Text("🤖", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Theme.typography(composer).displaySmall, composer, 6, 0,
                    131070);
            // Closes the avatar box node opened at the matching startReusableNode.
            composer.end(true);
            SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 18.0F));
            TextStyle titleStyle = Theme.typography(composer).titleLarge;
            TextKt.Text("开始与 AI 对话吧", null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 1572870, 0, 131006);
            SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 6.0F));
            TextStyle hintStyle = Theme.typography(composer).bodySmall;
            TextKt.Text("支持 / 命令：/new · /compact · /undo · /model", null, Theme.colors(composer).onSurfaceVariant,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 20.0F));
            TextStyle labelStyle = Theme.typography(composer).labelMedium;
            TextKt.Text("试试这些", null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 6, 0, 131066);
            SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 8.0F));
            // Wraps the whole suggestion grid in one replace group, closed after the loop.
            composer.startReplaceGroup(-68687809);
            List suggestions = ChatComponents.suggestionList;
            // Split the suggestions into rows of two
            ArrayList rows;
            // Fast path for index-based lists. Size 4 gives capacity 2 and rows [0,1], [2,3]. Size
            // 5 gives capacity 3, and the last row holds only index 4 because count is capped at
            // the remaining items.
            if (suggestions instanceof RandomAccess) {
                int size = suggestions.size();
                int fullRows = size / 2;
                int remainder = size % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + remainder);
                // start >= 0 ends the loop if start += 2 ever wraps past the int maximum.
                for (int start = 0; start >= 0 && start < size; start += 2) {
                    int count = size - start;
                    if (2 <= count) {
                        count = 2;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        row.add(suggestions.get(index + start));
                    }
                    rows.add(row);
                }
            } else {
                // Other lists are split through a chunking iterator, and an empty list produces no
                // rows.
                rows = new ArrayList<>();
                Iterator iterator = suggestions.iterator();
                Iterator chunks;
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = Sequences.iterator(new ChunkingBlock(iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row gets 8 units between chips and 4 units of vertical padding, and is emitted
            // as its own row node.
            while (rowIndex < rowCount) {
                Object rowValue = rows.get(rowIndex);
                rowIndex++;
                Iterable rowItems = (List) rowValue;
                SpacedAligned spacing = new SpacedAligned(8.0F, new ErrorSupport(1));
                Modifier rowModifier = PaddingKt.padding(modifier, 0.0F, 4.0F, 1);
                ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(spacing, Layouts.TOP, composer, 6);
                int rowHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, rowPolicy);
                Updaters.set(setLocals, composer, rowLocals);
                OutlinedHelpers.updateCompositeKeyHash(rowHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-1239962276);
                for (String suggestion : (Iterable<String>) rowItems) {
                    LocalKey colorsKey = ThemeLocals.colors;
                    long chipColor = ColorValue.withAlpha(0.95F, ((ThemeColors) composer.consume(colorsKey)).surface);
                    BorderStroke border = Borders.stroke(1.0F, ((ThemeColors) composer.consume(colorsKey)).outlineVariant);
                    RoundedShape chipShape = Shapes.rounded(18.0F);
                    // (dirty & 0x1c00) == 2048 means onSendAction changed. Together with a changed
                    // suggestion string, either one rebuilds that chip's SendTextAction.
                    boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changed(suggestion);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == Composer.EMPTY) {
                        clickValue = new SendTextAction(onSendAction, suggestion, 0);
                        composer.updateRememberedValue(clickValue);
                    }
                    SurfaceKt.Surface(Clickables.clickable(modifier, false, null, (ResultProvider) clickValue, 15), chipShape, chipColor, 0L, 0.0F, 0.0F, border,
                            ComposableLambdas.rememberComposableLambda(-464339893, new MessageTextLambda(suggestion, 0), composer), composer, 12582912, 56);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            // The setup button appears only while configured is false. The other branch opens an
            // empty group so the shape stays the same.
            if (!configured) {
                composer.startReplaceGroup(-2128382901);
                SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 16.0F));
                // dirty >> 6 & 0xe moves slot 2's bits (128 or 256) into slot 0 (2 or 4), because
                // onSetup is the button's first argument. 0x30000000 marks slot 9, the
                // fixed label lambda, as not compared.
                Buttons.button(onSetup, null, false, Shapes.rounded(20.0F), null, null, null, null, SharedLambdas.setupButtonLabel, composer, dirty >> 6 & 0xe | 0x30000000, 502);
            } else {
                composer.startReplaceGroup(2135507763);
            }
            composer.end(false);
            // Closes the outer column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new WelcomePageLambda(configured, isListening, onSetup, onSendAction, changed);
        }
    }

    /**
     * Action row under a bubble: a copy button that briefly shows a check mark, a speak button for
     * non-user text, one save button per image URI, an optional chip, and an overflow menu with
     * two entries. Nothing is drawn while streaming.
     */
    public static final void messageActions(ChatMessage message, boolean isUser, boolean streaming, Function1 onSaveImage, boolean showChip, ResultProvider onChipClick, boolean speaking, ResultProvider onSpeakClick, ResultProvider onMenuPrimary,
            ResultProvider onMenuSecondary, Composer composer, int changed) {
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setHash = Layouts.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
        NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
        Alignment center = Layouts.CENTER;
        composer.startRestartGroup(444536286);
        int dirty;
        // Each slot is compared only when the caller left its bits zero. Bit 3 of changed switches
        // the message comparison from equality to instance identity, and messageItem always sets
        // that bit.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isUser) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(streaming) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveImage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showChip) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onChipClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(speaking) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSpeakClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onMenuPrimary) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onMenuSecondary) ? 536870912 : 268435456;
        }
        RecomposeScope scope;
        MessageActionsLambda restart;
        // The mask covers bit 0 and the unchanged bit of all ten slots. 0x12492492 = 306783378
        // means every slot is marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // While streaming, the row is not emitted at all. The restart group is still closed,
            // and its lambda registered, before returning, so the call can run again once
            // streaming ends.
            if (streaming) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MessageActionsLambda(message, isUser, streaming, onSaveImage, showChip, onChipClick, speaking, onSpeakClick, onMenuPrimary, onMenuSecondary, changed, 1);
                    scope.updater = restart;
                    return;
                }
                return;
            }
            Clipboard clipboard = (Clipboard) composer.consume(PlatformLocals.LocalClipboard);
            Object copiedValue = composer.rememberedValue();
            if (copiedValue == Composer.EMPTY) {
                copiedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(copiedValue);
            }
            // copied starts false. The copy action sets it, and it switches the icon and the
            // trailing label.
            StateValue copied = (SnapshotMutableStateImpl) copiedValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == Composer.EMPTY) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            SnapshotMutableStateImpl menuExpanded = (SnapshotMutableStateImpl) menuValue;
            Boolean copiedFlag = (Boolean) copied.getValue();
            Object resetValue = composer.rememberedValue();
            if (resetValue == Composer.EMPTY) {
                resetValue = new CopiedResetEffect(copied, null, 1);
                composer.updateRememberedValue(resetValue);
            }
            // Keyed on the copied flag's value, so the effect restarts every time the flag flips,
            // with the flag holder available to it.
            Effects.launchedEffect((BinaryLambda) resetValue, composer, copiedFlag);
            VerticalAlignment centerVertically = Layouts.CENTER_VERTICALLY;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingKt.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, locals);
            OutlinedHelpers.updateCompositeKeyHash(hash, composer, setHash, composer);
            Updaters.set(setModifier, composer, materialized);
            // Non-user rows begin with a 38-unit spacer before the buttons. User rows begin right
            // away.
            if (!isUser) {
                composer.startReplaceGroup(825354175);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 38.0F));
            } else {
                composer.startReplaceGroup(-223299904);
            }
            composer.end(false);
            Modifier copySize = ModifierSpecsKt.size(modifier, 26.0F);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier copyClip = Clips.clip(copySize, circle);
            LocalKey colorsKey = ThemeLocals.colors;
            long buttonColor = ColorValue.withAlpha(0.75F, ((ThemeColors) composer.consume(colorsKey)).surface);
            RectangleShape rectangle = RectangleShape.INSTANCE;
            Modifier copyBackground = BackgroundModifier.background(copyClip, buttonColor, rectangle);
            // The copy action is rebuilt when the clipboard instance changes, or when the message
            // slot reads 4 (changed). With bit 3 set, it is also rebuilt when the message instance
            // differs.
            boolean copyChanged = composer.changedInstance(clipboard) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(message));
            Object copyValue = composer.rememberedValue();
            if (copyChanged || copyValue == Composer.EMPTY) {
                copyValue = new TripleCallback(clipboard, message, copied, 3);
                composer.updateRememberedValue(copyValue);
            }
            Modifier copyModifier = Clickables.clickable(copyBackground, false, null, (ResultProvider) copyValue, 15);
            BoxPolicy copyPolicy = BoxKt.measurePolicy(center, false);
            int copyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap copyLocals = composer.currentLocals();
            Modifier copyMaterialized = ModifierMaterializer.materialize(composer, copyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, copyPolicy);
            Updaters.set(setLocals, composer, copyLocals);
            OutlinedHelpers.updateCompositeKeyHash(copyHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, copyMaterialized);
            if ((Boolean) copied.getValue()) {
                composer.startReplaceGroup(-1590380950);
                VectorIcon checkIcon = CheckIconCache.icon;
                // The check icon is built once from a path on a 24 by 24 viewport, then stored in
                // CheckIconCache.icon, and later calls reuse it.
                if (checkIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor fill = new SolidColor(ColorValue.BLACK);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new MoveTo(9.0F, 16.17F));
                    path.add(new LineTo(4.83F, 12.0F));
                    path.add(new RelativeLineTo(-1.42F, 1.41F));
                    path.add(new LineTo(9.0F, 19.0F));
                    path.add(new LineTo(21.0F, 7.0F));
                    path.add(new RelativeLineTo(-1.41F, -1.41F));
                    path.add(CloseCommand.INSTANCE);
                    VectorIconBuilder.addPath(builder, path, fill);
                    checkIcon = builder.build();
                    CheckIconCache.icon = checkIcon;
                }
                long tint = ((ThemeColors) composer.consume(colorsKey)).primary;
                Icons.vectorIcon(checkIcon, "已复制", ModifierSpecsKt.size(modifier, 14.0F), tint, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1590103841);
                Painter copyPainter = PainterResources.load(R.drawable.ic_copy, composer);
                long tint = ((ThemeColors) composer.consume(colorsKey)).onSurfaceVariant;
                Icons.painterIcon(copyPainter, "复制消息", ModifierSpecsKt.size(modifier, 14.0F), tint, composer, 440, 0);
                composer.end(false);
            }
            composer.end(true);
            // The speak button is drawn only for non-user messages with non-blank content. Its
            // label switches between stop and speaker symbols on the speaking flag.
            if (!isUser && !StringsKt.isBlank(message.content)) {
                composer.startReplaceGroup(-182643094);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                Modifier speakModifier = Clickables.clickable(BackgroundModifier.background(Clips.clip(ModifierSpecsKt.size(modifier, 26.0F), circle), ColorValue.withAlpha(0.75F, ((ThemeColors) composer.consume(colorsKey)).surface), rectangle), false, null, onSpeakClick,
                        15);
                BoxPolicy speakPolicy = BoxKt.measurePolicy(center, false);
                int speakHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap speakLocals = composer.currentLocals();
                Modifier speakMaterialized = ModifierMaterializer.materialize(composer, speakModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, speakPolicy);
                Updaters.set(setLocals, composer, speakLocals);
                OutlinedHelpers.updateCompositeKeyHash(speakHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, speakMaterialized);
                String speakLabel = speaking ? "⏹" : "🔊";
                TextKt.Text(speakLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(TypographyLocals.typography)).labelMedium, composer, 0, 0,
                        131070);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-223299904);
                composer.end(false);
            }
            composer.startReplaceGroup(825411306);
            // One save button per image URI, each bound to that URI through SendTextAction variant
            // 1 with onSaveImage.
            for (String imageUri : (List<String>) message.attachments) {
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                Modifier saveClip = Clips.clip(ModifierSpecsKt.size(modifier, 26.0F), Shapes.CIRCLE);
                LocalKey imageColorsKey = ThemeLocals.colors;
                Modifier saveBackground = BackgroundModifier.background(saveClip, ColorValue.withAlpha(0.75F, ((ThemeColors) composer.consume(imageColorsKey)).surface), rectangle);
                // 2048 in slot 3 means onSaveImage changed. Along with a changed URI, either one
                // rebuilds that button's action.
                boolean saveChanged = (dirty & 0x1c00) == 2048 | composer.changed(imageUri);
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == Composer.EMPTY) {
                    saveValue = new SendTextAction(onSaveImage, imageUri, 1);
                    composer.updateRememberedValue(saveValue);
                }
                Modifier saveModifier = Clickables.clickable(saveBackground, false, null, (ResultProvider) saveValue, 15);
                BoxPolicy savePolicy = BoxKt.measurePolicy(center, false);
                int saveHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap saveLocals = composer.currentLocals();
                Modifier saveMaterialized = ModifierMaterializer.materialize(composer, saveModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, savePolicy);
                Updaters.set(setLocals, composer, saveLocals);
                OutlinedHelpers.updateCompositeKeyHash(saveHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, saveMaterialized);
                Painter savePainter = PainterResources.load(R.drawable.ic_save, composer);
                long saveTint = ((ThemeColors) composer.consume(imageColorsKey)).onSurfaceVariant;
                Icons.painterIcon(savePainter, "保存图片到相册", ModifierSpecsKt.size(modifier, 14.0F), saveTint, composer, 440, 0);
                composer.end(true);
            }
            composer.end(false);
            // The chip needs all three conditions: showChip, a non-user message and non-blank
            // content.
            if (showChip && !isUser && !StringsKt.isBlank(message.content)) {
                composer.startReplaceGroup(-181282101);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                RoundedShape chipShape = Shapes.defaultShape();
                long chipColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).secondaryContainer;
                SurfaceKt.Surface(Clickables.clickable(modifier, false, null, onChipClick, 15), chipShape, chipColor, 0L, 0.0F, 0.0F, null, SharedLambdas.chipLabel, composer, 12582912, 120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-223299904);
                composer.end(false);
            }
            SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
            // A top-start box anchors the dropdown to the menu button drawn inside it.
            BoxPolicy menuPolicy = BoxKt.measurePolicy(Layouts.TOP_START, false);
            int menuHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap menuLocals = composer.currentLocals();
            Modifier menuMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, menuPolicy);
            Updaters.set(setLocals, composer, menuLocals);
            OutlinedHelpers.updateCompositeKeyHash(menuHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, menuMaterialized);
            Modifier menuClip = Clips.clip(ModifierSpecsKt.size(modifier, 26.0F), Shapes.CIRCLE);
            LocalKey menuColorsKey = ThemeLocals.colors;
            Modifier menuBackground = BackgroundModifier.background(menuClip, ColorValue.withAlpha(0.75F, ((ThemeColors) composer.consume(menuColorsKey)).surface), rectangle);
            Object openValue = composer.rememberedValue();
            if (openValue == Composer.EMPTY) {
                // Toggle variant 7 opens the menu and variant 8 below dismisses it. Both act on
                // the same remembered menuExpanded flag.
                openValue = new StateToggle(menuExpanded, 7);
                composer.updateRememberedValue(openValue);
            }
            Modifier menuButton = Clickables.clickable(menuBackground, false, null, (ResultProvider) openValue, 15);
            BoxPolicy menuButtonPolicy = BoxKt.measurePolicy(center, false);
            int menuButtonHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap menuButtonLocals = composer.currentLocals();
            Modifier menuButtonMaterialized = ModifierMaterializer.materialize(composer, menuButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, menuButtonPolicy);
            Updaters.set(setLocals, composer, menuButtonLocals);
            OutlinedHelpers.updateCompositeKeyHash(menuButtonHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, menuButtonMaterialized);
            LocalKey typographyKey = TypographyLocals.typography;
            TextStyle menuStyle = ((ThemeTypography) composer.consume(typographyKey)).labelMedium;
            TextKt.Text("⋮", null, ((ThemeColors) composer.consume(menuColorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, menuStyle, composer, 6, 0,
                    131066);
            composer.end(true);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == Composer.EMPTY) {
                dismissValue = new StateToggle(menuExpanded, 8);
                composer.updateRememberedValue(dismissValue);
            }
            // The menu content gets both menu callbacks and the expanded flag, so picking an entry
            // can also close the menu.
            Menus.dropdownMenu(expanded, (ResultProvider) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberComposableLambda(1668612772, new MenuContent(onMenuPrimary, onMenuSecondary, menuExpanded, 3), composer), composer, 48);
            composer.end(true);
            // The label appears next to the row only while copied is true, matching the check icon
            // above.
            if ((Boolean) copied.getValue()) {
                composer.startReplaceGroup(-179468787);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                TextStyle copiedStyle = ((ThemeTypography) composer.consume(typographyKey)).labelSmall;
                TextKt.Text("已复制", null, ((ThemeColors) composer.consume(menuColorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        copiedStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(-223299904);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MessageActionsLambda(message, isUser, streaming, onSaveImage, showChip, onChipClick, speaking, onSpeakClick, onMenuPrimary, onMenuSecondary, changed, 0);
        scope.updater = restart;
    }

    /**
     * One message row. User messages align to the end with a gradient bubble and no avatar. Other
     * messages align to the start behind a small gradient avatar, with a tinted surface and a
     * border. messageActions is drawn under the bubble.
     */
    public static final void messageItem(ChatMessage message, boolean streaming, ResultProvider onCopy, Function1 onSaveImage, boolean showDetails, ResultProvider onStopSpeaking, boolean showChip, ResultProvider onChipClick, boolean speaking,
            ResultProvider onSpeakClick, ResultProvider onMenuPrimary, ResultProvider onMenuSecondary, Composer composer, int changed) {
        composer.startRestartGroup(769523685);
        // Slots 0 to 9 of dirty: message, streaming, onCopy, onSaveImage, showDetails,
        // onStopSpeaking, showChip, onChipClick, speaking, onSpeakClick. The last two callbacks do
        // not fit and go in extraDirty.
        int messageDirty = changed | (composer.changedInstance(message) ? 4 : 2);
        int dirty = messageDirty | (composer.changed(streaming) ? 32 : 16) | (composer.changedInstance(onCopy) ? 256 : 128) | (composer.changedInstance(onSaveImage) ? 2048 : 1024)
                | (composer.changed(showDetails) ? 16384 : 8192) | (composer.changedInstance(onStopSpeaking) ? 131072 : 65536) | (composer.changed(showChip) ? 1048576 : 524288)
                | (composer.changedInstance(onChipClick) ? 8388608 : 4194304) | (composer.changed(speaking) ? 67108864 : 33554432)
                | (composer.changedInstance(onSpeakClick) ? 536870912 : 268435456);
        int extraDirty = (composer.changedInstance(onMenuPrimary) ? 4 : 2) | (composer.changedInstance(onMenuSecondary) ? 32 : 16);
        // Runs if either word has a slot not marked unchanged. extraDirty is tested against 18,
        // which is the unchanged bits of its two slots.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (extraDirty & 0x13) != 18)) {
            boolean isUser = message.role == MessageRole.USER;
            // A user message gets 6 on bottomEnd and 18 on bottomStart, and other messages swap
            // the two. The top corners are always 18.
            float bottomStart = isUser ? 18.0F : 6.0F;
            float bottomEnd = isUser ? 6.0F : 18.0F;
            RoundedShape circle = Shapes.CIRCLE;
            RoundedShape bubbleShape = new RoundedShape(new CornerSize(18.0F), new CornerSize(18.0F), new CornerSize(bottomEnd), new CornerSize(bottomStart));
            FillModifier fillWidth = ModifierSpecsKt.FillWholeMaxWidth;
            HorizontalAlignment columnAlignment = isUser ? Layouts.END : Layouts.START;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setHash = Layouts.SET_COMPOSITE_KEY_HASH;
            Updaters.set(setHash, composer, hash);
            Updaters.applyHash(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(isUser ? Arrangements.END : Arrangements.START, Layouts.BOTTOM, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            OutlinedHelpers.updateCompositeKeyHash(rowHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, rowMaterialized);
            Modifier modifier = EmptyModifier.INSTANCE;
            if (!isUser) {
                composer.startReplaceGroup(449648213);
                Alignment center = Layouts.CENTER;
                Modifier avatarSize = ModifierSpecsKt.size(modifier, 30.0F).then(new DecorationModifier());
                RoundedShape avatarShape = Shapes.CIRCLE;
                Modifier avatarShadow = Shadows.shadow(avatarSize, 2.0F, avatarShape, 0L, 0L, 28);
                ColorValue[] gradientColors = new ColorValue[2];
                LocalKey colorsKey = ThemeLocals.colors;
                long primary = ((ThemeColors) composer.consume(colorsKey)).primary;
                gradientColors[0] = new ColorValue(primary);
                long tertiary = ((ThemeColors) composer.consume(colorsKey)).tertiary;
                gradientColors[1] = new ColorValue(tertiary);
                List colorList = ListUtils.listOf(gradientColors);
                Modifier avatarModifier = DrawHelpers.backgroundBrush(avatarShadow, new GradientBrush(colorList, 9187343241974906880L), avatarShape);
                BoxPolicy boxPolicy = BoxKt.measurePolicy(center, false);
                int avatarHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap avatarLocals = composer.currentLocals();
                Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, boxPolicy);
                Updaters.set(setLocals, composer, avatarLocals);
                OutlinedHelpers.updateCompositeKeyHash(avatarHash, composer, setHash, composer);
                Updaters.set(setModifier, composer, avatarMaterialized);
                TextKt.Text("🤖", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((ThemeTypography) composer.consume(TypographyLocals.typography)).labelMedium, composer, 6, 0, 131070);
                composer.end(true);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 8.0F));
            } else {
                composer.startReplaceGroup(417321475);
            }
            composer.end(false);
            long bubbleColor;
            if (isUser) {
                composer.startReplaceGroup(14529834);
                composer.end(false);
                // A user bubble has a transparent surface color, so the gradient background added
                // below shows through.
                bubbleColor = ColorValue.TRANSPARENT;
            } else {
                composer.startReplaceGroup(14531474);
                bubbleColor = ColorValue.withAlpha(0.96F, ((ThemeColors) composer.consume(ThemeLocals.colors)).surface);
                composer.end(false);
            }
            float defaultElevation = 1.0F;
            BorderStroke border;
            if (isUser) {
                composer.startReplaceGroup(450528798);
                composer.end(false);
                border = null;
            } else {
                composer.startReplaceGroup(14533563);
                border = Borders.stroke(1.0F, ((ThemeColors) composer.consume(ThemeLocals.colors)).outlineVariant);
                composer.end(false);
            }
            Modifier bubbleWidth = ModifierSpecsKt.widthAtMost(312.0F);
            // User bubbles are raised to 3, others to 1. Both shadows use black at 8% and 12%
            // alpha.
            float shadowElevation = isUser ? 3.0F : defaultElevation;
            long black = ColorValue.BLACK;
            Modifier bubbleShadow = Shadows.shadow(bubbleWidth, shadowElevation, bubbleShape, ColorValue.withAlpha(0.08F, black), ColorValue.withAlpha(0.12F, black), 4);
            if (isUser) {
                composer.startReplaceGroup(451046034);
                ColorValue[] gradientColors = new ColorValue[2];
                LocalKey colorsKey = ThemeLocals.colors;
                long primary = ((ThemeColors) composer.consume(colorsKey)).primary;
                gradientColors[0] = new ColorValue(primary);
                long tertiary = ((ThemeColors) composer.consume(colorsKey)).tertiary;
                gradientColors[1] = new ColorValue(tertiary);
                List colorList = ListUtils.listOf(gradientColors);
                // For user messages the gradient is drawn in the bubble shape and chained after
                // the shadow modifier when the surface is built.
                modifier = DrawHelpers.backgroundBrush(modifier, new GradientBrush(colorList, 9187343241974906880L), bubbleShape);
                composer.end(false);
            } else {
                composer.startReplaceGroup(451469835);
                composer.end(false);
            }
            SurfaceKt.Surface(bubbleShadow.then(modifier), bubbleShape, bubbleColor, 0L, 0.0F, 0.0F, border, ComposableLambdas.rememberComposableLambda(508124378, new BubbleContent(message, streaming, isUser, showDetails, onStopSpeaking, onCopy), composer), composer,
                    12582912, 56);
            composer.end(true);
            // Maps messageItem slots onto messageActions slots. Streaming moves from slot 1 to 2
            // by the left shift of 3, and slot 3 stays in place. The right shift of 6 moves slots
            // 6 to 9 into 4 to 7. The left shift of 24 moves extraDirty slots 0 and 1 into 8 and
            // 9.
            int shifted = dirty >> 6;
            int extraShifted = extraDirty << 24;
            // isUser has no bits in this value, and 8 requests instance comparison for the
            // message, so messageActions checks both itself.
            messageActions(message, isUser, streaming, onSaveImage, showChip, onChipClick, speaking, onSpeakClick, onMenuPrimary, onMenuSecondary, composer,
                    dirty & 0xe | 8 | dirty << 3 & 0x380 | dirty & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000 | 0xe000000 & extraShifted | extraShifted & 0x70000000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new MessageItemLambda(message, streaming, onCopy, onSaveImage, showDetails, onStopSpeaking, showChip, onChipClick, speaking, onSpeakClick, onMenuPrimary, onMenuSecondary, changed);
        }
    }

    /**
     * Message column. It builds the visible list from the state, inserts time dividers, runs
     * scroll effects, and shows the welcome page when the list is empty. It also shows an animated
     * scroll button and, while a message is held, a dialog whose text depends on pcConnected.
     */
    public static final void messageList(ChatUiState chatState, ChatViewModel viewModel, ResultProvider onSetup, Function1 onSendAction, Function1 onSaveImage, boolean pcConnected, Composer composer, int changed) {
        composer.startRestartGroup(-1947417718);
        // Slots 0 to 5: chatState, viewModel, onSetup, onSendAction, onSaveImage and
        // pcConnected. The body is skipped when all read unchanged, which is 0x12492 = 74898.
        int dirty = changed | (composer.changedInstance(chatState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onSetup) ? 256 : 128) | (composer.changedInstance(onSendAction) ? 2048 : 1024)
                | (composer.changedInstance(onSaveImage) ? 16384 : 8192) | (composer.changed(pcConnected) ? 131072 : 65536);
        RecomposeScope scope;
        MessageListLambda restart;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object pcMessageValue = composer.rememberedValue();
            if (pcMessageValue == Composer.EMPTY) {
                // pcMessage starts null. A non-null message in it opens the dialog at the end
                // of the body.
                pcMessageValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(pcMessageValue);
            }
            SnapshotMutableStateImpl pcMessage = (SnapshotMutableStateImpl) pcMessageValue;
            Object pcErrorValue = composer.rememberedValue();
            if (pcErrorValue == Composer.EMPTY) {
                pcErrorValue = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(pcErrorValue);
            }
            SnapshotMutableStateImpl pcError = (SnapshotMutableStateImpl) pcErrorValue;
            SnapshotMutableStateImpl playingMessageId = ComposeHelpers.collectAsState(viewModel.playingMessageId, composer);
            ListState listState = ListStates.remember(composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == Composer.EMPTY) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            List messages = chatState.messages;
            ChatMessage streamingMsg = chatState.streamingMessage;
            boolean messagesChanged = composer.changed(messages) | composer.changed(streamingMsg);
            Object allValue = composer.rememberedValue();
            // Rebuilt when the messages list or the streaming message changes.
            if (messagesChanged || allValue == Composer.EMPTY) {
                GrowableList builder = ListUtils.newBuilder();
                ArrayList visible = new ArrayList<>();
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    ChatMessage chatMessage = (ChatMessage) item;
                    // Device command calls and their results are not shown in the list
                    if (!StringsKt.startsWith(chatMessage.content, "🔧 调用指令：", false)
                            && !StringsKt.startsWith(chatMessage.content, "[设备指令结果]", false)) {
                        visible.add(item);
                    }
                }
                builder.addAll(visible);
                // The streaming message is added only if its id is missing from the unfiltered
                // messages. Example: messages [u1, a1] with streaming a2 gives [u1, a1, a2], but a
                // streaming copy of a1 is not added a second time.
                if (streamingMsg != null) {
                    boolean alreadyPresent = false;
                    Iterator existing = messages.iterator();
                    while (existing.hasNext()) {
                        if (Intrinsics.areEqual(((ChatMessage) existing.next()).id, streamingMsg.id)) {
                            alreadyPresent = true;
                            break;
                        }
                    }
                    if (!alreadyPresent) {
                        builder.add(streamingMsg);
                    }
                }
                allValue = ListUtils.build(builder);
                composer.updateRememberedValue(allValue);
            }
            List all = (List) allValue;
            Object atEndValue = composer.rememberedValue();
            if (atEndValue == Composer.EMPTY) {
                // Derived state built once from the list state. Reads of it recompute only when
                // the inputs read inside AtEndCheck change.
                atEndValue = DerivedStates.derivedStateOf(new AtEndCheck(listState, 0));
                composer.updateRememberedValue(atEndValue);
            }
            StateValue atEnd = (StateValue) atEndValue;
            Object copiedValue = composer.rememberedValue();
            if (copiedValue == Composer.EMPTY) {
                copiedValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(copiedValue);
            }
            SnapshotMutableStateImpl copiedMessageId = (SnapshotMutableStateImpl) copiedValue;
            // Scans backward for the most recent user message. lastUserId stays null when there is
            // none.
            ListIterator listIterator = all.listIterator(all.size());
            Object lastUser = null;
            while (listIterator.hasPrevious()) {
                Object candidate = listIterator.previous();
                if (((ChatMessage) candidate).role == MessageRole.USER) {
                    lastUser = candidate;
                    break;
                }
            }
            ChatMessage lastUserMessage = (ChatMessage) lastUser;
            String lastUserId;
            if (lastUserMessage != null) {
                lastUserId = lastUserMessage.id;
            } else {
                lastUserId = null;
            }
            boolean userChanged = composer.changed(lastUserId) | composer.changed(listState);
            Object userEffect = composer.rememberedValue();
            if (userChanged || userEffect == Composer.EMPTY) {
                userEffect = new LaunchedBlock(lastUserId, listState, copiedMessageId, null, 6);
                composer.updateRememberedValue(userEffect);
            }
            // Keyed on lastUserId, so the block runs again each time a different user message
            // becomes the latest one.
            Effects.launchedEffect((BinaryLambda) userEffect, composer, lastUserId);
            Integer count = all.size();
            String streamingContent;
            Integer streamingLength;
            // The length is null when there is no streaming message or its content is null, so
            // only real text growth changes this key.
            if (streamingMsg != null && (streamingContent = streamingMsg.content) != null) {
                streamingLength = streamingContent.length();
            } else {
                streamingLength = null;
            }
            boolean listStateChanged = composer.changed(listState);
            Object autoScrollValue = composer.rememberedValue();
            if (listStateChanged || autoScrollValue == Composer.EMPTY) {
                autoScrollValue = new AutoScrollEffect(listState, atEnd, null, 10);
                composer.updateRememberedValue(autoScrollValue);
            }
            // Keyed on the list size and the streaming length, so it reruns when a message is
            // added or streamed text grows.
            Effects.launchedEffectPair(count, streamingLength, (BinaryLambda) autoScrollValue, composer);
            if (all.isEmpty()) {
                composer.startReplaceGroup(898899530);
                // dirty & 0x1f80 keeps slots 2 and 3, onSetup and onSendAction, which
                // sit in the same positions in welcomePage. Slots 0 and 1 are zero, so welcomePage
                // compares configured and isListening itself.
                welcomePage(chatState.configured, chatState.listening, onSetup, onSendAction, composer, dirty & 0x1f80);
                composer.end(false);
                // The empty-list path ends the restart group here and returns, so the box, dialog
                // and scroll button below are never emitted.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MessageListLambda(chatState, viewModel, onSetup, onSendAction, onSaveImage, pcConnected, changed, 1);
                    scope.updater = restart;
                    return;
                }
                return;
            }
            // An empty group on the non-empty path, paired with the welcome branch's group.
            composer.startReplaceGroup(877511576);
            composer.end(false);
            boolean allChanged = composer.changed(all);
            Object itemsValue = composer.rememberedValue();
            if (allChanged || itemsValue == Composer.EMPTY) {
                GrowableList entries = ListUtils.newBuilder();
                Iterator messageIterator = all.iterator();
                long previousTime = 0L;
                while (messageIterator.hasNext()) {
                    ChatMessage chatMessage = (ChatMessage) messageIterator.next();
                    // A time divider goes between messages more than five minutes apart
                    if (previousTime != 0L) {
                        long tsMillis = chatMessage.createdAt;
                        if (tsMillis - previousTime > 300000L) {
                            entries.add(new TimeDivider(tsMillis));
                        }
                    }
                    entries.add(new MessageEntry(chatMessage));
                    previousTime = chatMessage.createdAt;
                }
                GrowableList itemsWithTime = ListUtils.build(entries);
                // The rebuilt list is wrapped in FrozenList before being remembered, and it is
                // rebuilt only when the all list changes.
                itemsValue = new FrozenList(itemsWithTime);
                composer.updateRememberedValue(itemsValue);
            }
            List items = (List) itemsValue;
            FillModifier fillSize = ModifierSpecsKt.FillWholeMaxSize;
            BoxPolicy boxPolicy = BoxKt.measurePolicy(Layouts.TOP_START, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Layouts.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Layouts.SET_COMPOSITION_LOCALS, composer, locals);
            Updaters.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updaters.applyHash(composer);
            Updaters.set(Layouts.SET_MODIFIER, composer, materialized);
            Layouts boxScope = Layouts.BOX_SCOPE;
            ContentPadding padding = new ContentPadding(14.0F, 14.0F, 14.0F, 14.0F);
            SpacedAligned spacing = new SpacedAligned(10.0F, new ErrorSupport(1));
            // Rebuilt when pcConnected (131072 in slot 5) or onSaveImage (16384 in slot 4)
            // changed, when items, chatState or viewModel change, or when the playing id holder
            // changes.
            boolean contentChanged = (dirty & 0x70000) == 131072 | (composer.changedInstance(items) | ((dirty & 0xe) == 4 || composer.changedInstance(chatState))
                    | ((dirty & 0x70) == 32 || composer.changedInstance(viewModel)) | (0xe000 & dirty) == 16384) | composer.changed(playingMessageId);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == Composer.EMPTY) {
                contentValue = new MessageListContent(items, chatState, viewModel, onSaveImage, pcConnected, pcMessage, pcError, playingMessageId);
                composer.updateRememberedValue(contentValue);
            }
            // A lazy column filling the box, with 14 units of padding on each side and 10 units
            // between entries. The content lambda receives all shared state.
            LazyLists.lazyColumn(28038, 480, null, null, spacing, null, (Function1) contentValue, composer, listState, fillSize, padding, true, false);
            // The scroll button is visible only while the derived state is false. It fades and
            // scales in from 0.8 at the center, and fades and scales out to 0.8.
            boolean showScrollButton = !(Boolean) atEnd.getValue();
            EnterAnim fade = Transitions.fadeIn(null, 3);
            SpringSpec spring = DrawHelpers.spring(0.0F, 400.0F, null, 5);
            long origin = TransformOrigins.CENTER;
            EnterAnim enter = fade.plus(new EnterAnim(new TransitionData(null, null, null, new ScaleSpec(0.8F, origin, spring), null, 119)));
            ExitAnim exit = Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(0.8F));
            // Aligned bottom-center with 12 units of bottom padding. Its lambda gets the scope and
            // list state, so a tap can scroll in that scope.
            AnimatedVisibilities.animatedVisibility(showScrollButton, PaddingKt.padding(boxScope.align(Layouts.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 12.0F, 7), enter, exit, null,
                    ComposableLambdas.rememberComposableLambda(835604200, new ScrollToBottomLambda(1, coroutineScope, listState), composer), composer, 200064, 16);
            // The dialog exists only while pcMessage holds a message. The label text switches
            // on pcConnected, and the confirm lambda also gets the speak error state.
            if (pcMessage.getValue() == null) {
                composer.startReplaceGroup(590583474);
                composer.end(false);
            } else {
                composer.startReplaceGroup(590583475);
                String pcStatus = pcConnected ? "PC 已连接"
                        : "⚠️ PC 未连接，请先到「PC」页连接";
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == Composer.EMPTY) {
                    dismissValue = new StateToggle(pcMessage, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                ResultProvider onDismiss = (ResultProvider) dismissValue;
                ComposableLambda confirmButton = ComposableLambdas.rememberComposableLambda(-1620581838, new PcDialogConfirm(viewModel, pcConnected, pcError, pcMessage), composer);
                ComposableLambda dismissButton = ComposableLambdas.rememberComposableLambda(-303816080, new StateTextLambda(pcMessage, 6), composer);
                ComposableLambda statusText = ComposableLambdas.rememberComposableLambda(1671332557, new TextLambda(pcStatus, pcError, 0), composer);
                ComposeHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, SharedLambdas.pcDialogIcon, statusText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            }
            // Closes the full-size box node that holds the list, the button and the dialog.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new MessageListLambda(chatState, viewModel, onSetup, onSendAction, onSaveImage, pcConnected, changed, 0);
        scope.updater = restart;
    }

    /**
     * Shows the provider list inside an alert dialog. The header gets onClose, and the
     * content gets the state, loading flag and the select, refresh, settings and retry callbacks.
     * onClose is also the dialog's dismiss handler.
     */
    public static final void providerSection(ChatUiState chatState, Map providerStatuses, boolean loading, ResultProvider onOpenProviders, ResultProvider onRefresh, BinaryLambda onSelectModel, ResultProvider onRetryProvider, ResultProvider onClose, Composer composer, int changed) {
        composer.startRestartGroup(1336441132);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed switches the chatState comparison from equality to instance
            // identity, and chatContent sets it.
            dirty = (((changed & 8) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(providerStatuses) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenProviders) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectModel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetryProvider) ? 1048576 : 524288;
        }
        // Slot 7 is compared only when the caller left its bits clear. chatContent sets them, so
        // that callback is never compared.
        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onClose) ? 8388608 : 4194304) : dirty;
        // The mask covers slots 0 to 7. 0x492492 = 4793490 means every slot is marked unchanged.
        if (composer.shouldExecute(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
            ComposableLambda header = ComposableLambdas.rememberComposableLambda(1398438884, new SheetHeaderLambda(0, onClose), composer);
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(1935660415, new SheetContentLambda(chatState, loading, onRetryProvider, providerStatuses, onSelectModel, onOpenProviders, onRefresh), composer);
            // fullDirty >> 21 & 0xe moves slot 7's bits (bits 22 to 24) into slot 0, because
            // onClose is the dialog's first argument.
            ComposeHelpers.alertDialog(onClose, header, null, null, SharedLambdas.modelSheetIcon, content, null, 0L, 0L, 0L, 0L, null, composer, fullDirty >> 21 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ProviderSectionLambda(chatState, providerStatuses, loading, onOpenProviders, onRefresh, onSelectModel, onRetryProvider, onClose, changed);
        }
    }

    /**
     * One model row: a radio button, the display name over the id, then image or video and vision
     * tags. Clicking the row or the radio both run ModelSelectCallback with this provider and
     * model.
     */
    public static final void modelCard(AiProvider provider, ModelInfo modelInfo, boolean selected, boolean padded, BinaryLambda onSelect, Composer composer, int changed) {
        composer.startRestartGroup(211233077);
        int dirty = changed | (composer.changedInstance(provider) ? 4 : 2) | (composer.changed(modelInfo) ? 32 : 16) | (composer.changed(selected) ? 256 : 128)
                | (composer.changed(padded) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            VerticalAlignment centerVertically = Layouts.CENTER_VERTICALLY;
            FillModifier fillWidth = ModifierSpecsKt.FillWholeMaxWidth;
            // 16384 in slot 4 means onSelect changed, 4 in slot 0 means provider changed, and
            // 32 in slot 1 means modelInfo changed. Any of these, or a new provider instance,
            // rebuilds the click actions.
            int callbackBits = 0xe000 & dirty;
            int providerBits = dirty & 0xe;
            int providerChanged = (callbackBits == 16384 ? 1 : 0) | (providerBits != 4 && !composer.changedInstance(provider) ? 0 : 1);
            int infoBits = dirty & 0x70;
            int rowChanged = providerChanged | (infoBits == 32 ? 1 : 0);
            Object rowClick = composer.rememberedValue();
            if (rowChanged != 0 || rowClick == Composer.EMPTY) {
                rowClick = new ModelSelectCallback(onSelect, provider, modelInfo, 0);
                composer.updateRememberedValue(rowClick);
            }
            // The whole row is clickable. padded adds 2 units of vertical padding, and without it
            // the padding is 0.
            Modifier rowModifier = PaddingKt.padding(Clickables.clickable(fillWidth, false, null, (ResultProvider) rowClick, 15), 0.0F, padded ? 2.0F : 0.0F, 1);
            ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setHash = Layouts.SET_COMPOSITE_KEY_HASH;
            Updaters.set(setHash, composer, hash);
            Updaters.applyHash(composer);
            NodeSetter setModifier = Layouts.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // Same rebuild rule as the row action. Variant 1 is the radio's handler, so the row
            // and the radio hold separate instances.
            int radioChanged = (callbackBits == 16384 ? 1 : 0) | (providerBits != 4 && !composer.changedInstance(provider) ? 0 : 1) | (infoBits == 32 ? 1 : 0);
            Object radioClick = composer.rememberedValue();
            if (radioChanged != 0 || radioClick == Composer.EMPTY) {
                radioClick = new ModelSelectCallback(onSelect, provider, modelInfo, 1);
                composer.updateRememberedValue(radioClick);
            }
            // dirty >> 6 & 0xe moves selected from slot 2 into slot 0, the radio button's first
            // argument.
            RadioButtons.radioButton(selected, (ResultProvider) radioClick, null, false, null, composer, dirty >> 6 & 0xe);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Layouts.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            OutlinedHelpers.updateCompositeKeyHash(columnHash, composer, setHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);
            String modelName = modelInfo.displayName;
            // A blank display name falls back to the model id, so the first line is never empty
            // when the id is set.
            TextKt.Text(StringsKt.isBlank(modelName) ? modelInfo.id : modelName, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, Theme.typography(composer).bodyMedium, composer,
                    0, 24960, 110590);
            String modelId = modelInfo.id;
            TextStyle idStyle = Theme.typography(composer).labelSmall;
            TextKt.Text(modelId, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, idStyle, composer, 0, 24960, 110586);
            composer.end(true);
            boolean isImage = modelInfo.isImage();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // An image model gets one tag and a video model another, never both. The vision tag
            // below is independent and can follow either.
            if (isImage) {
                composer.startReplaceGroup(2141813766);
                TextStyle tagStyle = Theme.typography(composer).labelSmall;
                TextKt.Text("绘画", null, Theme.colors(composer).tertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, tagStyle, composer, 6,
                        0, 131066);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                composer.end(false);
            } else {
                if (modelInfo.isVideo()) {
                    composer.startReplaceGroup(2142068710);
                    TextStyle tagStyle = Theme.typography(composer).labelSmall;
                    TextKt.Text("视频", null, Theme.colors(composer).tertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, tagStyle, composer,
                            6, 0, 131066);
                    SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
                } else {
                    composer.startReplaceGroup(2077054921);
                }
                composer.end(false);
            }
            if (modelInfo.supportsVision) {
                composer.startReplaceGroup(2142328645);
                TextStyle tagStyle = Theme.typography(composer).labelSmall;
                TextKt.Text("视觉", null, Theme.colors(composer).secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, tagStyle, composer, 6,
                        0, 131066);
                SpacerKt.Spacer(composer, ModifierSpecsKt.width(modifier, 6.0F));
            } else {
                composer.startReplaceGroup(2077054921);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ModelCardLambda(provider, modelInfo, selected, padded, onSelect, changed);
        }
    }

    /**
     * A tinted full-width chip showing text. It keeps its own isShowing flag, seeded from visible
     * on the first pass and handed to the content lambda with the current visible value.
     */
    public static final void statusChip(String text, boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(1925444116);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(visible) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object showingValue = composer.rememberedValue();
            if (showingValue == Composer.EMPTY) {
                // The seed is read only when the slot is empty, so later visible values reach the
                // flag only through the sync effect.
                showingValue = SnapshotStateKt.mutableStateOf(visible);
                composer.updateRememberedValue(showingValue);
            }
            SnapshotMutableStateImpl isShowing = (SnapshotMutableStateImpl) showingValue;
            // 32 in slot 1 means visible changed, which rebuilds the sync block.
            int visibleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object syncValue = composer.rememberedValue();
            if (visibleChanged != 0 || syncValue == Composer.EMPTY) {
                syncValue = new VisibilitySyncEffect(visible, isShowing, null);
                composer.updateRememberedValue(syncValue);
            }
            // Keyed on visible, so each change restarts the effect with the new value and the flag
            // holder.
            Effects.launchedEffect((BinaryLambda) syncValue, composer, visible);
            long background = ColorValue.withAlpha(0.6F, ((ThemeColors) composer.consume(ThemeLocals.colors)).surfaceVariant);
            RoundedShape shape = Shapes.rounded(10.0F);
            SurfaceKt.Surface(ModifierSpecsKt.FillWholeMaxWidth, shape, background, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberComposableLambda(-955391889, new ChipAndButtonLambda(isShowing, visible, text), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new StatusChipLambda(text, visible, changed, 1);
        }
    }

    /**
     * Arguments are ordered changed, onSend, composer, modifier, enabled, but the slots still
     * follow enabled as 0 and onSend as 1. The body is skipped only when both read unchanged (0x93
     * vs 146).
     */
    public static final void sendButton(int changed, ResultProvider onSend, Composer composer, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(-744378173);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changedInstance(onSend) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Alignment center = Layouts.CENTER;
            Modifier sized = ModifierSpecsKt.size(modifier, 46.0F);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier shadowed = Shadows.shadow(sized, 3.0F, circle, 0L, 0L, 28);
            GradientBrush gradient;
            // Enabled uses the primary-to-tertiary gradient. Disabled uses a flat gradient with
            // surfaceVariant at both ends.
            if (enabled) {
                composer.startReplaceGroup(-853689741);
                ColorValue[] gradientColors = new ColorValue[2];
                long primary = Theme.colors(composer).primary;
                gradientColors[0] = new ColorValue(primary);
                long tertiary = Theme.colors(composer).tertiary;
                gradientColors[1] = new ColorValue(tertiary);
                List colorList = ListUtils.listOf(gradientColors);
                gradient = new GradientBrush(colorList, 9187343241974906880L);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-853417530);
                ColorValue[] gradientColors = new ColorValue[2];
                long first = Theme.colors(composer).surfaceVariant;
                gradientColors[0] = new ColorValue(first);
                long second = Theme.colors(composer).surfaceVariant;
                gradientColors[1] = new ColorValue(second);
                List colorList = ListUtils.listOf(gradientColors);
                gradient = new GradientBrush(colorList, 9187343241974906880L);
                composer.end(false);
            }
            // enabled goes to the click modifier, so the disabled look and the click behavior
            // follow the same flag.
            Modifier buttonModifier = Clickables.clickable(Clips.clip(DrawHelpers.backgroundBrush(shadowed, gradient, circle), circle), enabled, null, onSend, 14);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(center, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Layouts.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Layouts.SET_COMPOSITION_LOCALS, composer, locals);
            Updaters.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updaters.applyHash(composer);
            Updaters.set(Layouts.SET_MODIFIER, composer, materialized);
            VectorIcon sendIcon = SendIconCache.icon;
            // Built once from a five-segment path on a 24 by 24 viewport and stored in
            // SendIconCache.icon. Later buttons reuse the cached vector.
            if (sendIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(ColorValue.BLACK);
                ArrayList path = new ArrayList<>(32);
                path.add(new MoveTo(2.01F, 21.0F));
                path.add(new LineTo(23.0F, 12.0F));
                path.add(new LineTo(2.01F, 3.0F));
                path.add(new LineTo(2.0F, 10.0F));
                path.add(new RelativeLineTo(15.0F, 2.0F));
                path.add(new RelativeLineTo(-15.0F, 2.0F));
                path.add(CloseCommand.INSTANCE);
                VectorIconBuilder.addPath(builder, path, solidColor);
                sendIcon = builder.build();
                SendIconCache.icon = sendIcon;
            }
            long tint;
            // Each branch opens its own group, and the shared endGroup after the if closes
            // whichever was opened.
            if (enabled) {
                composer.startReplaceGroup(-1887761518);
                tint = Theme.colors(composer).onPrimary;
            } else {
                composer.startReplaceGroup(-1887760199);
                tint = Theme.colors(composer).onSurfaceVariant;
            }
            composer.end(false);
            Icons.vectorIcon(sendIcon, "发送", ModifierSpecsKt.size(EmptyModifier.INSTANCE, 20.0F), tint, composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChipAndButtonLambda(changed, onSend, modifier, enabled);
        }
    }

    /**
     * A 46-unit circular button on an errorContainer background with a shadow. It shows the stop
     * drawable tinted onErrorContainer and calls onStop on click.
     */
    public static final void stopButton(ResultProvider onStop, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(873720677);
        int dirty = (composer.changedInstance(onStop) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment center = Layouts.CENTER;
            Modifier sized = ModifierSpecsKt.size(modifier, 46.0F);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier shadowed = Shadows.shadow(sized, 3.0F, circle, 0L, 0L, 28);
            LocalKey colorsKey = ThemeLocals.colors;
            Modifier buttonModifier = Clickables.clickable(Clips.clip(BackgroundModifier.background(shadowed, ((ThemeColors) composer.consume(colorsKey)).errorContainer, circle), circle), false, null, onStop, 15);
            BoxPolicy boxPolicy = BoxKt.measurePolicy(center, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Layouts.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(Layouts.SET_COMPOSITION_LOCALS, composer, locals);
            Updaters.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updaters.applyHash(composer);
            Updaters.set(Layouts.SET_MODIFIER, composer, materialized);
            Painter stopPainter = PainterResources.load(R.drawable.ic_stop, composer);
            long tint = ((ThemeColors) composer.consume(colorsKey)).onErrorContainer;
            Icons.painterIcon(stopPainter, "停止", ModifierSpecsKt.size(EmptyModifier.INSTANCE, 18.0F), tint, composer, 440, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses PairLambda with variant 6, carrying changed, onStop and
            // modifier.
            scope.updater = new PairLambda(changed, 6, onStop, modifier);
        }
    }

    /**
     * Three dots whose alpha rises and falls in turn, driven by one infinite transition running
     * from 0 to 3 over 1100 ms with linear easing, restarting each cycle.
     */
    public static final void typingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-909572339);
        // No parameters are tracked, so the second argument depends only on whether changed is
        // nonzero.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AnimatedValue phase = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition("typing", composer, 0), 0.0F, 3.0F, DrawHelpers.infiniteRepeatable(DrawHelpers.tween(1100, 2, Easings.LINEAR), RepeatMode.Restart, 4), composer, 29112, 0);
            VerticalAlignment centerVertically = Layouts.CENTER_VERTICALLY;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingKt.padding(modifier, 0.0F, 6.0F, 1);
            ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(Layouts.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(Layouts.SET_COMPOSITION_LOCALS, composer, locals);
            Updaters.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, hash);
            Updaters.applyHash(composer);
            Updaters.set(Layouts.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-2126329057);
            for (int dot = 0; dot < 3; dot++) {
                // Each dot is offset by one step of the shared phase
                float offset = (((Number) phase.getValue()).floatValue() - dot) % 3.0F;
                // Java's % keeps the sign of the dividend, and signum(3) is 1, so this adds 3 only
                // to negative results, keeping offset in [0, 3). Example: phase 0.5 for dot 2
                // gives -1.5, which becomes 1.5.
                if (offset != 0.0F && Math.signum(offset) != Math.signum(3.0F)) {
                    offset += 3.0F;
                }
                // Alpha peaks at 0.85 when offset is 1.5 (offset/3 = 0.5) and falls to 0.25 at
                // offset 0 or near 3. The dots are one unit of phase apart, so each peaks in turn.
                float alpha = (1.0F - Math.abs(offset / 3.0F - 0.5F) * 2.0F) * 0.6F + 0.25F;
                // Each dot is a 7-unit circle with 3 units of horizontal padding, colored
                // onSurfaceVariant at the computed alpha.
                BoxKt.box(BackgroundModifier.background(Clips.clip(ModifierSpecsKt.size(PaddingKt.padding(modifier, 3.0F, 0.0F, 2), 7.0F), Shapes.CIRCLE), ColorValue.withAlpha(alpha, ((ThemeColors) composer.consume(ThemeLocals.colors)).onSurfaceVariant), RectangleShape.INSTANCE),
                        composer, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new TypingIndicatorLambda(changed);
        }
    }

    /**
     * Copies the content at uri into the app's files directory under an images folder and returns
     * the new file's absolute path. It returns null when the resolver gives no input stream.
     * Failures while opening or copying are rethrown after both streams are closed.
     */
    public static final String copyImageToFiles(Context context, Uri uri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        String mimeType = contentResolver.getType(uri);
        // An unknown MIME type is treated as JPEG, so the extension defaults to jpg.
        if (mimeType == null) {
            mimeType = "image/jpeg";
        }
        String extension = "jpg";
        // Only PNG, GIF and WebP get their own extensions. Any other type, such as image/heic,
        // keeps jpg while the bytes are copied unchanged.
        if (mimeType.equals("image/png")) {
            extension = "png";
        } else if (mimeType.equals("image/gif")) {
            extension = "gif";
        } else if (mimeType.equals("image/webp")) {
            extension = "webp";
        }
        File imagesDir = new File(context.getFilesDir(), "images");
        // The folder is created before the stream is opened, so it exists even on the null-return
        // path.
        imagesDir.mkdirs();
        // The file name is the current nanoTime plus the extension, for example 123456789.png, so
        // repeated saves get distinct names.
        File outFile = new File(imagesDir, System.nanoTime() + "." + extension);
        InputStream inputStream = contentResolver.openInputStream(uri);
        if (inputStream != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                try {
                    StreamUtils.copy(inputStream, fileOutputStream);
                } catch (Throwable copyError) {
                    CloseableKt.closeFinally(fileOutputStream, copyError);
                    throw copyError;
                }
                fileOutputStream.close();
            } catch (Throwable error) {
                CloseableKt.closeFinally(inputStream, error);
                throw error;
            }
            inputStream.close();
            // Both streams are closed before the path is returned. The caller owns the file from
            // then on.
            return outFile.getAbsolutePath();
        }
        return null;
    }

    /** chatInputBar under the name the input field's trailing content calls. */
    public static final void render(ChatUiState state, ChatViewModel viewModel, String inputText, Function1 onSend, Modifier modifier, Composer composer, int changed) {
        chatInputBar(state, viewModel, inputText, onSend, modifier, composer, changed);
    }

    /** modelCard under the name the models screen calls. */
    public static final void modelRow(AiProvider provider, ModelInfo modelInfo, boolean selected, boolean padded, BinaryLambda onPick, Composer composer, int changed) {
        modelCard(provider, modelInfo, selected, padded, onPick::invoke, composer, changed);
    }

    /** chatInputBar as the input field's trailing content calls it, with the chat state as its tool settings. */
    public static final void render(ToolSettings state, ChatViewModel viewModel, String inputText, Function1 onSend, Modifier modifier, Composer composer, int changed) {
        chatInputBar((ChatUiState) state, viewModel, inputText, onSend, modifier, composer, changed);
    }
}
