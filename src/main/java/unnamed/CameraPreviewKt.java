package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CameraPreviewKt {

    public static final void CameraPreview(final int changed, final EventFunction onCodeScanned, final UiComposer composer, final ModifierChain modifier) {
        composer.beginRestartGroup(-353497022);
        int i = (composer.isInstanceChanged(onCodeScanned) ? 4 : 2) | changed;
        if (composer.shouldRun(i & 1, (i & 19) != 18)) {
            final Context context = (Context) composer.readLocal(LocalProviders.localContext);
            final androidx.lifecycle.LifecycleOwner lifecycleSource = (androidx.lifecycle.LifecycleOwner) composer.readLocal(LifecycleLocals.localLifecycle);
            Object atomicBoolean = composer.nextSlot();
            Object obj = SlotDefaults.empty;
            if (atomicBoolean == obj) {
                atomicBoolean = new AtomicBoolean(false);
                composer.storeSlot(atomicBoolean);
            }
            final AtomicBoolean atomicBoolean2 = (AtomicBoolean) atomicBoolean;
            Object obj2 = composer.nextSlot();
            if (obj2 == obj) {
                obj2 = Executors.newSingleThreadExecutor();
                composer.storeSlot(obj2);
            }
            final ExecutorService executorService = (ExecutorService) obj2;
            Object previewView = composer.nextSlot();
            if (previewView == obj) {
                PreviewView previewView2 = new PreviewView(context);
                previewView2.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                previewView2.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                composer.storeSlot(previewView2);
                previewView = previewView2;
            }
            final PreviewView previewView3 = (PreviewView) previewView;
            Object mutableState = composer.nextSlot();
            if (mutableState == obj) {
                mutableState = StateFactory.mutableValueOf(false);
                composer.storeSlot(mutableState);
            }
            final MutableValue scanningState = (MutableValue) mutableState;
            Object obj3 = composer.nextSlot();
            if (obj3 == obj) {
                obj3 = Collections.synchronizedList(new ArrayList());
                composer.storeSlot(obj3);
            }
            final List<String> list = (List) obj3;
            Object atomicReference = composer.nextSlot();
            if (atomicReference == obj) {
                atomicReference = new AtomicReference(null);
                composer.storeSlot(atomicReference);
            }
            final AtomicReference atomicReference2 = (AtomicReference) atomicReference;
            boolean h = composer.isInstanceChanged(executorService);
            Object objF = composer.nextSlot();
            if (h || objF == obj) {
                objF = new CapturedAction(16, executorService);
                composer.storeSlot(objF);
            }
            final EventFunction disposeAction = (EventFunction) objF;
            UnitValue unitKey = UnitValue.instance;
            EffectRunner.runDisposable(unitKey, disposeAction, composer);
            // Rebind the camera whenever any captured dependency changes.
            boolean rebind = ((i & 14) == 4) | composer.isInstanceChanged(context) | composer.isInstanceChanged(atomicReference2) | composer.isInstanceChanged(executorService) | composer.isInstanceChanged(atomicBoolean2) | composer.isInstanceChanged(lifecycleSource) | composer.isInstanceChanged(list) | composer.isInstanceChanged(previewView3);
            Object objF2 = composer.nextSlot();
            if (rebind || objF2 == obj) {
                objF2 = new CameraBindEffect(context, atomicReference2, executorService, lifecycleSource, list, atomicBoolean2, onCodeScanned, scanningState, previewView3);
                composer.storeSlot(objF2);
            }
            EffectRunner.runDisposable(unitKey, (EventFunction) objF2, composer);
            MeasureRules boxRules = BoxLayouts.boxRules(UiConstants.topStart, false);
            int iHashCode = Long.hashCode(composer.groupKeyHash);
            LocalsMap localsMap = composer.localsMap();
            ModifierChain materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodeDefaults.companion.getClass();
            composer.beginNode();
            if (composer.isInserting) {
                composer.makeNode(LayoutNodes.nodeFactory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(UiConstants.setMeasureRules, composer, boxRules);
            NodeUpdater.set(UiConstants.setLocals, composer, localsMap);
            NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeUpdater.flush(composer);
            NodeSetter modifierSetter = UiConstants.setModifierChain;
            NodeUpdater.set(modifierSetter, composer, materializedModifier);
            boolean viewChanged = composer.isInstanceChanged(previewView3);
            Object objK = composer.nextSlot();
            if (viewChanged || objK == obj) {
                objK = new CapturedAction(17, previewView3);
                composer.storeSlot(objK);
            }
            AndroidViewHost.hostView((EventFunction) objK, ModifierSpecsKt.centerAlignment, null, composer, 48);
            if (((Boolean) scanningState.getValue()).booleanValue()) {
                composer.beginReplaceGroup(-732634311);
                FillSpec fillSpec = ModifierSpecsKt.centerAlignment;
                long jC = ColorValues.fromArgb(4279243545L);
                ModifierChain backgroundModifier = UiSpecs.withBackground(fillSpec, jC, ShapeValues.rectangle);
                MeasureRules boxRules2 = BoxLayouts.boxRules(UiConstants.center, false);
                int iHashCode2 = Long.hashCode(composer.groupKeyHash);
                LocalsMap localsMap2 = composer.localsMap();
                ModifierChain materializedModifier2 = ModifierMaterializer.materialize(composer, backgroundModifier);
                composer.beginNode();
                if (composer.isInserting) {
                    composer.makeNode(LayoutNodes.nodeFactory);
                } else {
                    composer.reuseNode();
                }
                NodeUpdater.set(UiConstants.setMeasureRules, composer, boxRules2);
                NodeUpdater.set(UiConstants.setLocals, composer, localsMap2);
                KeyHashHelper.applyKeyHash(iHashCode2, composer, UiConstants.setKeyHash, composer);
                NodeUpdater.set(modifierSetter, composer, materializedModifier2);
                ScanlineOverlay(ModifierSpecsKt.bothSpacing(ModifierRoot.empty, 190.0f), composer, 6);
                composer.closeGroup(true);
                composer.closeGroup(false);
            } else {
                composer.beginReplaceGroup(-741601402);
                composer.closeGroup(false);
            }
            composer.closeGroup(true);
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartScope();
        if (restartScope != null) {
            restartScope.restart = new CameraPreviewRestart(changed, 0, onCodeScanned, modifier);
        }
    }

    public static final void RequestCameraPermission(final EventFunction onPermissionGranted, final ResultProvider onCancel, final UiComposer composer, final int changed) {
        onPermissionGranted.getClass();
        onCancel.getClass();
        composer.beginRestartGroup(44763797);
        int iH = changed | (composer.isInstanceChanged(onPermissionGranted) ? 4 : 2);
        if (composer.shouldRun(iH & 1, (iH & 19) != 18)) {
            Context context = (Context) composer.readLocal(LocalProviders.localContext);
            Object objK = composer.nextSlot();
            Object obj = SlotDefaults.empty;
            if (objK == obj) {
                objK = StateFactory.mutableValueOf(ContextUtils.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                composer.storeSlot(objK);
            }
            final MutableValue permissionState = (MutableValue) objK;
            PermissionContract contract = new PermissionContract(1);
            Object resultCallback = composer.nextSlot();
            if (resultCallback == obj) {
                resultCallback = new StateLambda(permissionState, 20);
                composer.storeSlot(resultCallback);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (EventFunction) resultCallback, composer, 48);
            boolean h = composer.isInstanceChanged(launcher);
            Object objK2 = composer.nextSlot();
            if (h || objK2 == obj) {
                objK2 = new PermissionRequestTask(launcher, permissionState, null);
                composer.storeSlot(objK2);
            }
            EffectRunner.runLaunched((ComposeFunction) objK2, composer, UnitValue.instance);
            ComposableBlock cancelBlock = ComposableBlocks.rememberBlock(-1469840801, new IndexedContent(6, onCancel), composer);
            ComposableBlock contentBlock = ComposableBlocks.rememberBlock(-723926110, new PairingContent(launcher, permissionState, onPermissionGranted, 0), composer);
            Dialogs.alert(onCancel, CameraSingletons.confirmSlot, null, cancelBlock, CameraSingletons.titleSlot, contentBlock, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartScope();
        if (restartScope != null) {
            restartScope.restart = new PermissionRestart(onPermissionGranted, onCancel, changed);
        }
    }

    public static final void ScanlineOverlay(final ModifierChain modifier, final UiComposer composer, final int changed) {
        int i2;
        composer.beginRestartGroup(-744163499);
        if ((changed & 6) == 0) {
            i2 = (composer.isValueChanged(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if (composer.shouldRun(i2 & 1, (i2 & 3) != 2)) {
            // Progress runs 0 -> 1 and back forever to move the scan line.
            AnimatedValue progress = InfiniteAnimations.animateValue(InfiniteAnimations.rememberTransition("scanline", composer, 0), 0.0f, 1.0f, UiSpecs.repeatForever(UiSpecs.tweenSpec(1400, 2, Easings.linear), RepeatBehavior.Reverse, 4), composer, 29112, 0);
            long jC = ColorValues.fromArgb(4281648985L);
            boolean zF = composer.isValueChanged(progress);
            Object objK = composer.nextSlot();
            if (zF || objK == SlotDefaults.empty) {
                objK = new ScanlineDraw(1, jC, progress);
                composer.storeSlot(objK);
            }
            MapUtils.draw(i2 & 14, (EventFunction) objK, composer, modifier);
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartScope();
        if (restartScope != null) {
            restartScope.restart = new IndexedRestart((Object) modifier, changed, 1);
        }
    }
}
