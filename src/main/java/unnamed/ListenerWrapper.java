package unnamed;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Task listeners of the barcode analyzer: 11 hands the scan result on to a callback, 12 closes the
 * camera frame once the scan is complete.
 */
public final class ListenerWrapper implements OnSuccessListener, OnCompleteListener {
    public final int variant;
    public final Object target;

    public ListenerWrapper(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onComplete(Task task) {
        ((ImageProxy) target).close();
    }
}
