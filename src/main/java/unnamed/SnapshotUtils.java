package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;

public abstract class SnapshotUtils {

    /**
     * A bitmap source becomes a BitmapPainter with its size packed. A vector source is wrapped
     * after mutate, so changes to it do not alter other users of the same drawable. Any other
     * source becomes a placeholder.
     */
    public static final Painter toPainter(PainterSource source, Context context) {
        if (source instanceof BitmapSource bitmapSource) {
            Bitmap bitmap = bitmapSource.bitmap;
            // Width in the high 32 bits, height in the low 32 bits.
            BitmapPainter result = new BitmapPainter(new BitmapHolder(bitmap), (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL);
            result.filterQuality = 1;
            return result;
        } else if (source instanceof VectorSource) {
            return new DrawableWrapperPainter(Drawables.resolve(source, context.getResources()).mutate());
        } else {
            return new PlaceholderPainter(source);
        }
    }


    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotSupport.threadLocal.get();
    }

    /**
     * A transparent snapshot already bound to the current id is reused with its read observer
     * cleared, and no nested snapshot is made. Otherwise a nested one is created and made current.
     * Pair the call with restoreSnapshot.
     */
    public static Snapshot takeNestedSnapshot(Snapshot snapshot) {
        boolean isTransparent;
        if (snapshot instanceof TransparentSnapshot transparentSnapshot) {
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
        Snapshot takeNestedSnapshot;
        if (isTransparent) {
            ((TransparentObserverSnapshot) snapshot).readObserver = null;
            return snapshot;
        }
        takeNestedSnapshot = SnapshotSupport.nestedSnapshot(snapshot, null, false);
        takeNestedSnapshot.makeCurrent();
        return takeNestedSnapshot;
    }


    /**
     * When the current snapshot is a transparent one for this id, only its observers are swapped
     * for the call and then put back in finally. Otherwise a snapshot is entered for the call, the
     * previous one is restored, and the entered one is disposed, even on exception.
     */
    public static Object runInSnapshot(SnapshotBlock block, ResultProvider provider) {
        Snapshot value = (Snapshot) SnapshotSupport.threadLocal.get();
        Object result;
        if (value instanceof TransparentSnapshot transparentSnapshot) {
            if (transparentSnapshot.id == SnapshotIds.currentId()) {
                Function1 readObs = transparentSnapshot.readObserver;
                Function1 writeObs = transparentSnapshot.writeObserver;
                try {
                    ((TransparentSnapshot) value).readObserver = SnapshotSupport.observeWith(block, readObs, true);
                    ((TransparentSnapshot) value).writeObserver = writeObs;
                    return provider.invoke();
                } finally {
                    transparentSnapshot.readObserver = readObs;
                    transparentSnapshot.writeObserver = writeObs;
                }
            }
        }
        Snapshot next;
        // A mutable or absent current snapshot gets a new transparent wrapper. Any other current
        // snapshot is nested.
        if (value != null && !(value instanceof MutableSnapshot)) {
            next = value.takeNestedSnapshot(block);
        } else {
            next = new TransparentSnapshot(value instanceof MutableSnapshot ? (MutableSnapshot) value : null, block, null, true, false);
        }
        try {
            Snapshot entered = next.makeCurrent();
            try {
                result = provider.invoke();
            } finally {
                // The previous snapshot is restored before next is disposed.
                Snapshot.restoreCurrent(entered);
            }
        } finally {
            next.dispose();
        }
        return result;
    }

    /**
     * Undoes takeNestedSnapshot. If the same snapshot was reused, only its read observer is
     * restored. Otherwise the previous snapshot becomes current and the nested one is disposed.
     */
    public static void restoreSnapshot(Snapshot preTransparentSnapshot, Snapshot transparentSnapshot, Function1 lastObserver) {
        if (preTransparentSnapshot == transparentSnapshot) {
            if (preTransparentSnapshot instanceof TransparentSnapshot) {
                ((TransparentSnapshot) preTransparentSnapshot).readObserver = lastObserver;
                return;
            } else if (preTransparentSnapshot instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) preTransparentSnapshot).readObserver = lastObserver;
                return;
            } else {
                ErrorSupport.illegalState("Non-transparent snapshot was reused: ", preTransparentSnapshot);
                return;
            }
        }
        Snapshot.restoreCurrent(preTransparentSnapshot);
        transparentSnapshot.dispose();
    }
}
