package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The barcode scanner's result handler (variant 14): the first code with a raw value goes to onResult
 * on the main thread, once; later frames are ignored after processing is set.
 */
public final class ScanResultHandler implements Function1<Object, Unit> {
    public final AtomicBoolean processing;
    public final Context context;
    public final Function1 onResult;
    public final int variant;

    public ScanResultHandler(AtomicBoolean processing, Context context, Function1 onResult, int variant) {
        this.processing = processing;
        this.context = context;
        this.onResult = onResult;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object barcodes) {
        for (Barcode barcode : (List<Barcode>) barcodes) {
            String raw = barcode.getRawValue();
            if (raw == null || raw.isEmpty()) {
                continue;
            }
            if (processing.compareAndSet(false, true)) {
                ContextCompat.getMainExecutor(context).execute(() -> onResult.invoke(raw));
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
