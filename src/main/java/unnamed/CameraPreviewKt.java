package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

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

    public static final void CameraPreview(final int changed, final Function1 onCodeScanned, final Composer composer, final Modifier modifier) {
        composer.startRestartGroup(-353497022);
        int i = (composer.changedInstance(onCodeScanned) ? 4 : 2) | changed;
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            final Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            final androidx.lifecycle.LifecycleOwner lifecycleSource = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.localLifecycle);
            Object atomicBoolean = composer.rememberedValue();
            Object obj = Composer.EMPTY;
            if (atomicBoolean == obj) {
                atomicBoolean = new AtomicBoolean(false);
                composer.updateRememberedValue(atomicBoolean);
            }
            final AtomicBoolean atomicBoolean2 = (AtomicBoolean) atomicBoolean;
            Object obj2 = composer.rememberedValue();
            if (obj2 == obj) {
                obj2 = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(obj2);
            }
            final ExecutorService executorService = (ExecutorService) obj2;
            Object previewView = composer.rememberedValue();
            if (previewView == obj) {
                PreviewView previewView2 = new PreviewView(context);
                previewView2.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                previewView2.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                composer.updateRememberedValue(previewView2);
                previewView = previewView2;
            }
            final PreviewView previewView3 = (PreviewView) previewView;
            Object mutableState = composer.rememberedValue();
            if (mutableState == obj) {
                mutableState = SnapshotStateKt.mutableStateOf(false);
                composer.updateRememberedValue(mutableState);
            }
            final MutableValue scanningState = (MutableValue) mutableState;
            Object obj3 = composer.rememberedValue();
            if (obj3 == obj) {
                obj3 = Collections.synchronizedList(new ArrayList());
                composer.updateRememberedValue(obj3);
            }
            final List<String> list = (List) obj3;
            Object atomicReference = composer.rememberedValue();
            if (atomicReference == obj) {
                atomicReference = new AtomicReference(null);
                composer.updateRememberedValue(atomicReference);
            }
            final AtomicReference atomicReference2 = (AtomicReference) atomicReference;
            boolean h = composer.changedInstance(executorService);
            Object objF = composer.rememberedValue();
            if (h || objF == obj) {
                objF = new CapturedAction(16, executorService);
                composer.updateRememberedValue(objF);
            }
            final Function1 disposeAction = (Function1) objF;
            UnitValue unitKey = UnitValue.INSTANCE;
            EffectRunner.runDisposable(unitKey, disposeAction, composer);
            // Rebind the camera whenever any captured dependency changes.
            boolean rebind = ((i & 14) == 4) | composer.changedInstance(context) | composer.changedInstance(atomicReference2) | composer.changedInstance(executorService) | composer.changedInstance(atomicBoolean2) | composer.changedInstance(lifecycleSource) | composer.changedInstance(list) | composer.changedInstance(previewView3);
            Object objF2 = composer.rememberedValue();
            if (rebind || objF2 == obj) {
                objF2 = new CameraBindEffect(context, atomicReference2, executorService, lifecycleSource, list, atomicBoolean2, onCodeScanned, scanningState, previewView3);
                composer.updateRememberedValue(objF2);
            }
            EffectRunner.runDisposable(unitKey, (Function1) objF2, composer);
            BoxPolicy boxRules = BoxKt.boxRules(UiConstants.topStart, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localsMap = composer.currentLocals();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasureRules, composer, boxRules);
            NodeUpdater.set(UiConstants.setLocals, composer, localsMap);
            NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(iHashCode));
            NodeUpdater.syncCompositeKey(composer);
            NodeSetter modifierSetter = UiConstants.setModifierChain;
            NodeUpdater.set(modifierSetter, composer, materializedModifier);
            boolean viewChanged = composer.changedInstance(previewView3);
            Object objK = composer.rememberedValue();
            if (viewChanged || objK == obj) {
                objK = new CapturedAction(17, previewView3);
                composer.updateRememberedValue(objK);
            }
            AndroidViewHost.hostView((Function1) objK, ModifierSpecsKt.centerAlignment, null, composer, 48);
            if (((Boolean) scanningState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-732634311);
                FillSpec fillSpec = ModifierSpecsKt.centerAlignment;
                long jC = Colors.fromArgb(4279243545L);
                Modifier backgroundModifier = UiSpecs.withBackground(fillSpec, jC, ShapeValues.rectangle);
                BoxPolicy boxRules2 = BoxKt.boxRules(UiConstants.center, false);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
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
                KeyHashHelper.applyKeyHash(iHashCode2, composer, UiConstants.setKeyHash, composer);
                NodeUpdater.set(modifierSetter, composer, materializedModifier2);
                ScanlineOverlay(ModifierSpecsKt.bothSpacing(EmptyModifier.INSTANCE, 190.0f), composer, 6);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-741601402);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new CameraPreviewRestart(changed, 0, onCodeScanned, modifier);
        }
    }

    public static final void RequestCameraPermission(final Function1 onPermissionGranted, final ResultProvider onCancel, final Composer composer, final int changed) {
        onPermissionGranted.getClass();
        onCancel.getClass();
        composer.startRestartGroup(44763797);
        int iH = changed | (composer.changedInstance(onPermissionGranted) ? 4 : 2);
        if (composer.shouldExecute(iH & 1, (iH & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object objK = composer.rememberedValue();
            Object obj = Composer.EMPTY;
            if (objK == obj) {
                objK = SnapshotStateKt.mutableStateOf(ContextUtils.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                composer.updateRememberedValue(objK);
            }
            final MutableValue permissionState = (MutableValue) objK;
            PermissionContract contract = new PermissionContract(1);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == obj) {
                resultCallback = new StateLambda(permissionState, 20);
                composer.updateRememberedValue(resultCallback);
            }
            ResultLauncher launcher = ResultLaunchers.rememberLauncher(contract, (Function1) resultCallback, composer, 48);
            boolean h = composer.changedInstance(launcher);
            Object objK2 = composer.rememberedValue();
            if (h || objK2 == obj) {
                objK2 = new PermissionRequestTask(launcher, permissionState, null);
                composer.updateRememberedValue(objK2);
            }
            EffectRunner.runEffect((BinaryLambda) objK2, composer, UnitValue.INSTANCE);
            ComposableLambda cancelBlock = ComposableLambdas.rememberComposableLambda(-1469840801, new IndexedContent(6, onCancel), composer);
            ComposableLambda contentBlock = ComposableLambdas.rememberComposableLambda(-723926110, new PairingContent(launcher, permissionState, onPermissionGranted, 0), composer);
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
        int i2;
        composer.startRestartGroup(-744163499);
        if ((changed & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Progress runs 0 -> 1 and back forever to move the scan line.
            AnimatedValue progress = InfiniteAnimations.animateValue(InfiniteAnimations.rememberTransition("scanline", composer, 0), 0.0f, 1.0f, UiSpecs.repeatForever(UiSpecs.tweenSpec(1400, 2, Easings.LINEAR), RepeatMode.Reverse, 4), composer, 29112, 0);
            long jC = Colors.fromArgb(4281648985L);
            boolean zF = composer.changed(progress);
            Object objK = composer.rememberedValue();
            if (zF || objK == Composer.EMPTY) {
                objK = new ScanlineDraw(1, jC, progress);
                composer.updateRememberedValue(objK);
            }
            MapUtils.draw(i2 & 14, (Function1) objK, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.restart = new IndexedRestart((Object) modifier, changed, 1);
        }
    }
}
