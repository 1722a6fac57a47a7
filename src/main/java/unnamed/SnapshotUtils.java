/*
 * Converts painter sources into Painter objects, and runs code against the thread's current
 * Snapshot with its read observer either chained or removed. makeCurrentNonObservable and
 * restoreNonObservable work as a pair: the snapshot returned by the first must be passed to the
 * second, together with the snapshot that was current before and the read observer to put back.
 * observe does its own setup and teardown in finally blocks, so the previous snapshot and
 * observers come back even when the block throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;

public abstract class SnapshotUtils {

    public static final Painter toPainter(PainterSource source, Context context) {
        if (source instanceof BitmapSource bitmapSource) {
            // A 100 by 50 bitmap packs to 100 * 2^32 + 50.
            Bitmap bitmap = bitmapSource.bitmap;
            // Width in the high 32 bits, height in the low 32 bits.
            BitmapPainter result = new BitmapPainter(new BitmapHolder(bitmap), (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL);
            result.filterQuality = 1;
            return result;
        } else if (source instanceof VectorSource) {
            // mutate gives this painter a drawable whose state is not shared with other drawables
            // loaded from the same resource.
            return new DrawableWrapperPainter(Drawables.resolve(source, context.getResources()).mutate());
        } else {
            return new PlaceholderPainter(source);
        }
    }


    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotSupport.threadLocal.get();
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        boolean isTransparent;
        if (snapshot instanceof TransparentSnapshot transparentSnapshot) {
            // A transparent snapshot owned by the current id is reused by clearing its read
            // observer in place, so the caller must save that observer first in order to restore
            // it. Any other snapshot gets a nested one with no observer, which is made current.
            if (transparentSnapshot.id == SnapshotIds.currentId()) {
                transparentSnapshot.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentObserverSnapshot observerSnapshot) {
            isTransparent = observerSnapshot.threadId == SnapshotIds.currentId();
        } else {
            isTransparent = false;
        }
        Snapshot nested;
        if (isTransparent) {
            ((TransparentObserverSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        nested = SnapshotSupport.nestedSnapshot(snapshot, null, false);
        nested.makeCurrent();
        return nested;
    }


    public static Object observe(SnapshotBlock readObserver, ResultProvider block) {
        Snapshot previous = (Snapshot) SnapshotSupport.threadLocal.get();
        Object result;
        // For a transparent snapshot with the current id, the read observer is chained with the
        // new one while the block runs and put back afterwards.
        if (previous instanceof TransparentSnapshot transparentSnapshot) {
            if (transparentSnapshot.id == SnapshotIds.currentId()) {
                Function1 currentReadObserver = transparentSnapshot.readObserver;
                Function1 currentWriteObserver = transparentSnapshot.writeObserver;
                try {
                    ((TransparentSnapshot) previous).readObserver = SnapshotSupport.observeWith(readObserver, currentReadObserver, true);
                    ((TransparentSnapshot) previous).writeObserver = currentWriteObserver;
                    return block.invoke();
                } finally {
                    transparentSnapshot.readObserver = currentReadObserver;
                    transparentSnapshot.writeObserver = currentWriteObserver;
                }
            }
        }
        Snapshot snapshot;
        // A non-mutable current snapshot gets a nested snapshot; a mutable one, or no snapshot at
        // all, is wrapped in a new TransparentSnapshot.
        if (previous != null && !(previous instanceof MutableSnapshot)) {
            snapshot = previous.takeNestedSnapshot(readObserver);
        } else {
            snapshot = new TransparentSnapshot(previous instanceof MutableSnapshot ? (MutableSnapshot) previous : null, readObserver, null, true, false);
        }
        try {
            Snapshot entered = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                Snapshot.restoreCurrent(entered);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        // The same object means the transparent snapshot was reused, so only its observer is
        // restored. A different object was a nested snapshot, so the previous one becomes current
        // before the nested one is disposed.
        if (previous == nonObservable) {
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = observer;
                return;
            } else if (previous instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) previous).readObserver = observer;
                return;
            } else {
                ErrorSupport.illegalState("Non-transparent snapshot was reused: ", previous);
                return;
            }
        }
        Snapshot.restoreCurrent(previous);
        nonObservable.dispose();
    }
}
