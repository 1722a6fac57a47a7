/*
 * Binds the camera for barcode scanning when the effect enters composition, and undoes that
 * binding when the effect leaves. invoke requests the process camera provider. When that future
 * completes, invoke runs CameraBarcodeBinder on the main executor, passing it the use-case list,
 * scanner reference, processing flag and callbacks. The dispose action it returns reads the same
 * future, the same list and the same scanner reference. Binding and teardown therefore meet only
 * through that shared state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The camera preview's effect: once the camera provider is ready it binds the back camera for
 * scanning (CameraBarcodeBinder, on the main thread); on dispose it unbinds what that bind added and
 * closes its scanner.
 */
public final class CameraBindEffect implements Function1<DisposableEffectScope, DisposableEffectResult>, ScannerOwner {
    public final Context context;
    /**
     * Holds the scanner currently in use; dispose takes it out and closes it.
     */
    public final AtomicReference scannerRef;
    public final ExecutorService analysisExecutor;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Holds the use cases this effect bound. Dispose unbinds just these and empties the list, so
     * anything else bound to the provider is left alone.
     */
    public final List useCases;
    public final AtomicBoolean processing;
    public final Function1 onCodeScanned;
    public final MutableValue previewFailed;
    public final PreviewView previewView;

    public CameraBindEffect(Context context, AtomicReference scannerRef, ExecutorService analysisExecutor, LifecycleOwner lifecycleOwner, List useCases, AtomicBoolean processing,
                            Function1 onCodeScanned, MutableValue previewFailed, PreviewView previewView) {
        this.context = context;
        this.scannerRef = scannerRef;
        this.analysisExecutor = analysisExecutor;
        this.lifecycleOwner = lifecycleOwner;
        this.useCases = useCases;
        this.processing = processing;
        this.onCodeScanned = onCodeScanned;
        this.previewFailed = previewFailed;
        this.previewView = previewView;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // The provider may not be ready yet. The listener runs the bind only after the future
        // completes, and dispose reuses this same future.
        ListenableFuture future = ProcessCameraProvider.getInstance(context);
        future.addListener(new CameraBarcodeBinder(this, future, scannerRef, analysisExecutor, lifecycleOwner, useCases, processing, context, onCodeScanned, (SnapshotMutableStateImpl) previewFailed, previewView),
                ContextCompat.getMainExecutor(context));
        // Dispose action handed back to Compose. It runs when the effect leaves composition.
        return () -> {
            try {
                // get() waits if the provider is still pending. If the future failed or was
                // cancelled, the exception is swallowed and teardown still goes on to close the
                // scanner.
                ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
                // Reading and clearing happen together under the list's own lock. The same list is
                // also handed to the binder.
                synchronized (useCases) {
                    provider.unbind((UseCase[]) useCases.toArray(new UseCase[0]));
                    useCases.clear();
                }
            } catch (Throwable ignored) {
            }
            // getAndSet(null) gives the scanner to one caller only, so a second dispose finds null
            // and closes nothing.
            BarcodeScanner scanner = (BarcodeScanner) scannerRef.getAndSet(null);
            if (scanner != null) {
                scanner.close();
            }
        };
    }
}
