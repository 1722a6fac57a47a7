/*
 * Builds a camera preview screen, a camera-permission dialog and an animated scan-line overlay as
 * composable functions that share one pattern. Each opens a restart group and checks the incoming
 * arguments against the composer to decide whether to run the body or skip it. Each then registers
 * a restart object that holds the same arguments. CameraPreview keeps its helper objects in
 * remembered slots, passes them with the scan callback to a bind effect, and hosts the preview
 * view. When the shared failure state turns true, it draws the scan-line overlay on top.
 * RequestCameraPermission seeds a state from the current CAMERA grant and wires it into a result
 * launcher, an effect and an alert dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.camera.view.PreviewView;

import androidx.compose.animation.core.RepeatMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CameraPreviewKt {

    /**
     * The caller passes its change bits in `changed`, and the callback's own bit (4 when its
     * instance changed, 2 otherwise) is OR'd into dirty.
     */
    public static final void CameraPreview(final int changed, final Function1 onCodeScanned, final Composer composer, final Modifier modifier) {
        composer.startRestartGroup(-353497022);
        int dirty = (composer.changedInstance(onCodeScanned) ? 4 : 2) | changed;
        // The second argument is true when the masked dirty bits differ from 18. When the composer
        // says not to execute, the else branch skips the whole group.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            final Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            final androidx.lifecycle.LifecycleOwner lifecycleSource = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.localLifecycle);
            // Remembered slots carry no key, so they are matched by position and must be read in
            // the same fixed order on every pass. On the first pass a slot holds Composer.EMPTY,
            // so the object is created and stored; later passes get the same instance back.
            Object processingSlot = composer.rememberedValue();
            if (processingSlot == Composer.EMPTY) {
                processingSlot = new AtomicBoolean(false);
                composer.updateRememberedValue(processingSlot);
            }
            final AtomicBoolean processing = (AtomicBoolean) processingSlot;
            Object executorSlot = composer.rememberedValue();
            if (executorSlot == Composer.EMPTY) {
                // There is one single-thread executor per call site, reused across recompositions.
                // It is also captured by the dispose effect below.
                executorSlot = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorSlot);
            }
            final ExecutorService executorService = (ExecutorService) executorSlot;
            Object previewViewSlot = composer.rememberedValue();
            if (previewViewSlot == Composer.EMPTY) {
                // The view is created once, with the context from the first composition.
                // FILL_CENTER scales and crops to fill the view.
                PreviewView newPreviewView = new PreviewView(context);
                newPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                newPreviewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                composer.updateRememberedValue(newPreviewView);
                previewViewSlot = newPreviewView;
            }
            final PreviewView previewView = (PreviewView) previewViewSlot;
            Object previewFailedSlot = composer.rememberedValue();
            if (previewFailedSlot == Composer.EMPTY) {
                // This state is read at the overlay check below, so setting it to true recomposes
                // this function and shows the overlay.
                previewFailedSlot = SnapshotStateKt.mutableStateOf(false);
                composer.updateRememberedValue(previewFailedSlot);
            }
            final MutableValue previewFailed = (MutableValue) previewFailedSlot;
            Object useCasesSlot = composer.rememberedValue();
            if (useCasesSlot == Composer.EMPTY) {
                // Each single add, remove or get on this list is synchronized.
                useCasesSlot = Collections.synchronizedList(new ArrayList());
                composer.updateRememberedValue(useCasesSlot);
            }
            final List useCases = (List) useCasesSlot;
            Object scannerRefSlot = composer.rememberedValue();
            if (scannerRefSlot == Composer.EMPTY) {
                // Holds null until something sets it; it is shared with the bind effect.
                scannerRefSlot = new AtomicReference(null);
                composer.updateRememberedValue(scannerRefSlot);
            }
            final AtomicReference scannerRef = (AtomicReference) scannerRefSlot;
            boolean executorChanged = composer.changedInstance(executorService);
            Object shutdownEffect = composer.rememberedValue();
            // Rebuilt only if the executor instance changes, which the remembered slot above
            // normally prevents.
            if (executorChanged || shutdownEffect == Composer.EMPTY) {
                shutdownEffect = new CapturedAction(16, executorService);
                composer.updateRememberedValue(shutdownEffect);
            }
            final Function1 disposeAction = (Function1) shutdownEffect;
            UnitValue unitKey = UnitValue.INSTANCE;
            // Keyed on the constant Unit value, so a key change never restarts this effect.
            EffectRunner.runDisposable(unitKey, disposeAction, composer);
            // Rebind the camera whenever any captured dependency changes.
            boolean rebind = ((dirty & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(scannerRef) | composer.changedInstance(executorService) | composer.changedInstance(processing) | composer.changedInstance(lifecycleSource) | composer.changedInstance(useCases) | composer.changedInstance(previewView);
            Object bindEffect = composer.rememberedValue();
            if (rebind || bindEffect == Composer.EMPTY) {
                // Captures every remembered object, the failure state and the current scan
                // callback.
                bindEffect = new CameraBindEffect(context, scannerRef, executorService, lifecycleSource, useCases, processing, onCodeScanned, previewFailed, previewView);
                composer.updateRememberedValue(bindEffect);
            }
            EffectRunner.runDisposable(unitKey, (Function1) bindEffect, composer);
            BoxPolicy boxRules = BoxKt.boxRules(UiConstants.topStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localsMap = composer.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            // inserting is true on the first composition, when the layout node must be created;
            // otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasureRules, composer, boxRules);
            NodeUpdater.set(UiConstants.setLocals, composer, localsMap);
            NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.syncCompositeKey(composer);
            NodeSetter modifierSetter = UiConstants.setModifierChain;
            NodeUpdater.set(modifierSetter, composer, materializedModifier);
            boolean viewChanged = composer.changedInstance(previewView);
            Object viewFactory = composer.rememberedValue();
            if (viewChanged || viewFactory == Composer.EMPTY) {
                // The factory captures the remembered PreviewView and is rebuilt only if that
                // instance changes.
                viewFactory = new CapturedAction(17, previewView);
                composer.updateRememberedValue(viewFactory);
            }
            // The view is emitted first in this box, so the failure overlay emitted after it is
            // drawn on top.
            AndroidViewHost.hostView((Function1) viewFactory, ModifierSpecsKt.FillWholeMaxSize, null, composer, 48);
            if (((Boolean) previewFailed.getValue()).booleanValue()) {
                // The two branches use distinct group keys, so the composer can tell the overlay
                // case from the empty case when the state flips.
                composer.startReplaceGroup(-732634311);
                FillSpec fillSpec = ModifierSpecsKt.FillWholeMaxSize;
                long backgroundColor = Colors.fromArgb(4279243545L);
                // Builds a full-size box with a background, centred, whose child is the scan-line
                // overlay sized with 190 spacing.
                Modifier backgroundModifier = UiSpecs.withBackground(fillSpec, backgroundColor, ShapeValues.rectangle);
                BoxPolicy boxRules2 = BoxKt.boxRules(UiConstants.center, false);
                int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap localsMap2 = composer.currentLocals();
                Modifier materializedModifier2 = ModifierMaterializer.materialize(composer, backgroundModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiConstants.setMeasureRules, composer, boxRules2);
                NodeUpdater.set(UiConstants.setLocals, composer, localsMap2);
                KeyHashHelper.applyKeyHash(overlayKeyHash, composer, UiConstants.setKeyHash, composer);
                NodeUpdater.set(modifierSetter, composer, materializedModifier2);
                ScanlineOverlay(ModifierSpecsKt.bothSpacing(EmptyModifier.INSTANCE, 190.0f), composer, 6);
                // Closes the overlay node first, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-741601402);
                composer.end(false);
            }
            // Closes the outer box node opened by startNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps the original arguments, so this function can be re-invoked
            // with the same inputs.
            restartScope.restart = new CameraPreviewRestart(changed, 0, onCodeScanned, modifier);
        }
    }

    public static final void RequestCameraPermission(final Function1 onPermissionGranted, final ResultProvider onCancel, final Composer composer, final int changed) {
        // Calling getClass() throws NullPointerException for a null argument before any composer
        // state is touched.
        onPermissionGranted.getClass();
        onCancel.getClass();
        composer.startRestartGroup(44763797);
        int dirty = changed | (composer.changedInstance(onPermissionGranted) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object permissionSlot = composer.rememberedValue();
            if (permissionSlot == Composer.EMPTY) {
                // The grant is checked only on the first composition. After that the state is not
                // re-checked here; the launcher's callback captures it instead.
                permissionSlot = SnapshotStateKt.mutableStateOf(ContextUtils.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED);
                composer.updateRememberedValue(permissionSlot);
            }
            final MutableValue permissionState = (MutableValue) permissionSlot;
            PermissionContract contract = new PermissionContract(1);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == Composer.EMPTY) {
                resultCallback = new StateLambda(permissionState, 20);
                composer.updateRememberedValue(resultCallback);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (Function1) resultCallback, composer, 48);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object requestEffect = composer.rememberedValue();
            if (launcherChanged || requestEffect == Composer.EMPTY) {
                // Rebuilt only when the launcher instance changes; it captures the launcher and
                // the permission state.
                requestEffect = new PermissionRequestTask(launcher, permissionState, null);
                composer.updateRememberedValue(requestEffect);
            }
            EffectRunner.runEffect((BinaryLambda) requestEffect, composer, UnitValue.INSTANCE);
            ComposableLambda cancelBlock = ComposableLambdas.rememberComposableLambda(-1469840801, new DismissButtonContent(6, onCancel), composer);
            ComposableLambda contentBlock = ComposableLambdas.rememberComposableLambda(-723926110, new ComposableLambdaGroup(launcher, permissionState, onPermissionGranted, 0), composer);
            // onCancel is passed both to the dialog itself and to the dismiss-button content, so
            // both paths reach the same callback.
            Dialogs.alert(onCancel, CameraSingletons.confirmSlot, null, cancelBlock, CameraSingletons.titleSlot, contentBlock, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new PermissionRestart(onPermissionGranted, onCancel, changed);
        }
    }

    public static final void ScanlineOverlay(final Modifier modifier, final Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-744163499);
        // If neither of bits 2 and 4 is set, the caller left the modifier's change state unknown,
        // so it is checked here. Otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Progress runs 0 -> 1 and back forever to move the scan line.
            AnimatedValue progress = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition("scanline", composer, 0), 0.0f, 1.0f, UiSpecs.repeatForever(UiSpecs.tweenSpec(1400, 2, Easings.LINEAR), RepeatMode.Reverse, 4), composer, 29112, 0);
            // The colour is fixed; only a new progress object causes the draw lambda to be
            // rebuilt.
            long lineColor = Colors.fromArgb(4281648985L);
            boolean progressChanged = composer.changed(progress);
            Object drawScanline = composer.rememberedValue();
            if (progressChanged || drawScanline == Composer.EMPTY) {
                drawScanline = new ScanlineDraw(1, lineColor, progress);
                composer.updateRememberedValue(drawScanline);
            }
            // dirty & 14 forwards only the modifier's change bits.
            MapUtils.draw(dirty & 14, (Function1) drawScanline, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the same modifier and bits so this overlay can be re-invoked on its own.
            restartScope.restart = new IndexedRestart(modifier, changed, 1);
        }
    }
}
