/*
 * Runs each camera frame through an ML Kit barcode scanner. analyze wraps the frame's media image
 * with its rotation and starts scanner.process. A success result goes on the main thread through
 * the two wrappers into a ScanResultHandler built from processing, context and onResult. A
 * complete listener closes the frame, and a frame with no image is closed at once and never
 * scanned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final BarcodeScanner scanner;

    /**
     * Handed unchanged to the handler built for each frame; analyze itself never reads or sets it.
     */
    public final AtomicBoolean processing;
    public final Context context;
    public final Function1 onResult;

    public BarcodeAnalyzer(BarcodeScanner scanner, AtomicBoolean processing, Context context,
                           Function1 onResult) {
        this.scanner = scanner;
        this.processing = processing;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final void analyze(ImageProxy proxy) {
        // A new handler is built on every call, before the image check, so even a frame with no
        // image creates one.
        ScanResultHandler resultHandler = new ScanResultHandler(processing, context, onResult, 14);

        Image image = proxy.getImage();
        if (image == null) {
            proxy.close();
            return;
        }

        // Passing the frame's rotation lets the scanner read the image in its upright orientation.
        InputImage input = InputImage.fromMediaImage(image, proxy.getImageInfo().getRotationDegrees());

        Task scanTask = scanner.process(input);
        CallbackWrapper wrapper = new CallbackWrapper(18, resultHandler);

        ListenerWrapper listener = new ListenerWrapper(11, wrapper);
        // Results reach the result handler through the wrappers, and the listener is registered on TaskExecutors.MAIN_THREAD.
        scanTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);

        // Close the frame once scanning has finished
        scanTask.addOnCompleteListener(new ListenerWrapper(12, proxy));
    }
}
