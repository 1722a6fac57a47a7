/*
 * Binds the back camera to a lifecycle so that frames reach a barcode analyzer, with an on-screen
 * preview when possible. run waits for the camera provider and creates a scanner, then publishes
 * it through scannerRef. It then builds an analysis use case that hands frames, the shared
 * processing flag and the result callback to BarcodeAnalyzer. Binding first tries preview plus
 * analysis. If that throws, the previewFailed state is set so that this and later runs bind the
 * analysis alone. Each bound use case is appended to the shared useCases list, which run never
 * clears.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraBarcodeBinder implements Runnable
{
    public final ListenableFuture providerFuture;
    public final AtomicReference scannerRef;
    public final ExecutorService analysisExecutor;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Shared with the caller. Each successful bind appends to it, so repeated runs keep adding
     * entries.
     */
    public final List useCases;
    public final AtomicBoolean processing;
    public final Context context;
    public final Function1 resultCallback;
    /**
     * Once it is true, it stays true for later runs, which then skip the preview attempt entirely.
     */
    public final SnapshotMutableStateImpl previewFailed;
    public final PreviewView previewView;

    public CameraBarcodeBinder(ScannerOwner scannerOwner,
                               ListenableFuture providerFuture,
                               AtomicReference scannerRef,
                               ExecutorService analysisExecutor,
                               LifecycleOwner lifecycleOwner,
                               List useCases,
                               AtomicBoolean processing,
                               Context context,
                               Function1 resultCallback,
                               SnapshotMutableStateImpl previewFailed,
                               PreviewView previewView)
    {
        this.providerFuture = providerFuture;
        this.scannerRef = scannerRef;
        this.analysisExecutor = analysisExecutor;
        this.lifecycleOwner = lifecycleOwner;
        this.useCases = useCases;
        this.processing = processing;
        this.context = context;
        this.resultCallback = resultCallback;
        this.previewFailed = previewFailed;
        this.previewView = previewView;
    }

    @Override
    public final void run()
    {
        try
        {
            // get blocks until the provider future completes. A failed future throws here, and the
            // outer catch ends run with nothing bound.
            ProcessCameraProvider provider = (ProcessCameraProvider) providerFuture.get();

            BarcodeScanner scanner = BarcodeScanning.getClient();

            scannerRef.set(scanner);

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so the scanner
            // always works on the newest frame instead of a growing backlog.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor,
                    new BarcodeAnalyzer(scanner, processing, context, resultCallback));

            // Clears any earlier bindings on this provider, so a repeated run replaces the use
            // cases instead of stacking new ones beside them.
            provider.unbindAll();

            if (((Boolean) previewFailed.getValue()).booleanValue())
            {
                CameraSelector backSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                provider.bindToLifecycle(lifecycleOwner, backSelector, imageAnalysis);
                useCases.add(imageAnalysis);
            }
            else
            {
                Object bindResult;
                try
                {
                    Preview.Builder previewBuilder = new Preview.Builder();
                    Preview previewUseCase = previewBuilder.build();

                    CameraSelector backSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    // The preview's surface provider is set after binding. A failure anywhere in
                    // this block is caught and wrapped in an ErrorWrapper.
                    provider.bindToLifecycle(lifecycleOwner, backSelector, previewUseCase, imageAnalysis);
                    previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());

                    useCases.add(previewUseCase);
                    bindResult = useCases.add(imageAnalysis);
                }
                catch (Throwable t)
                {
                    bindResult = new ErrorWrapper(t);
                }
                // On success, bindResult is the Boolean from add. On failure it holds the wrapper,
                // and a non-null throwable from failureOf selects the fallback below.
                Throwable throwable = ResultUtils.failureOf(bindResult);
                // Binding with a preview failed: remember it and bind the analysis alone
                if (throwable != null)
                {
                    previewFailed.setValue(Boolean.TRUE);
                    // Unbinding again drops anything the failed attempt managed to bind before the
                    // analysis is bound on its own.
                    provider.unbindAll();
                    CameraSelector backSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    provider.bindToLifecycle(lifecycleOwner, backSelector, imageAnalysis);
                    useCases.add(imageAnalysis);
                }
            }
        }
        catch (Throwable ignored)
        {
        }
    }
}
