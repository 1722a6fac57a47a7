/* Stand-in: kotlinx.coroutines' ThreadState (of runInterruptible): a cancelled parent interrupts the thread that runs the block. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class InterruptState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(InterruptState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The parent was cancelled: interrupt the block while it runs. */
    @Override
    public Unit invoke(Throwable cause) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) target.interrupt();
        return Unit.INSTANCE;
    }

    /** The block ended: no interrupt may come after, and a pending one is cleared. */
    public void clearInterrupt() {
        state = 1;
        if (handle != null) handle.dispose();
        Thread.interrupted();
    }
}
