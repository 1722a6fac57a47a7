/*
 * Base for a coroutine that is also its own Job. It joins the parent job found in the given
 * context, starts a suspend block in one of four CoroutineStart modes, and turns the block's
 * outcome into a final job state. A result flows from start through completeWith into
 * makeCompletingOnce of JobCore. When the state settles, handleResult sends it to onCancelled or
 * onCompleted, which subclasses override. The context field is fixed in the constructor and is the
 * one both getters and the exception handler use.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class AbstractCoroutine extends JobCore implements CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // Links to the parent before the context is built, so the parent comes from parentContext
        // alone; a context with no Job passes null.
        initParentJob((Job) parentContext.get(Job.Key));
        // Adding this job replaces any Job element under Job.Key, so code running in this
        // coroutine finds this job, not the parent, in its context.
        this.context = parentContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleCompletionException(Throwable exception) {
        // Exceptions arriving here go through kotlinx's handling for this coroutine's context,
        // which includes any CoroutineExceptionHandler it holds.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
    }

    @Override
    public final void handleResult(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally failedState = (CompletedExceptionally) obj;
            Throwable cause = failedState.cause;
            // getHandled tells the subclass whether the failure was already marked handled; a
            // failure built by completeWith starts as not handled.
            onCancelled(failedState.getHandled(), cause);
        } else {
            onCompleted(obj);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(boolean handled, Throwable th) {
    }

    public void onCompleted(Object obj) {
    }

    @Override
    public final void completeWith(Object obj) {
        // A kotlin.Result arrives either as a Failure wrapper or as the bare value; only the
        // failure is rewrapped, so JobCore sees it as an exceptional state.
        Throwable failure = obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null;
        if (failure != null) {
            obj = new CompletedExceptionally(failure, false);
        }
        Object state = makeCompletingOnce(obj);
        // When children are still running, completion ends later once they finish, so nothing is
        // resumed now.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    public final void start(CoroutineStart start, AbstractCoroutine receiver, Function2 block) {
        try {
            // Ordinals follow CoroutineStart's declaration order: 0 is DEFAULT, 1 LAZY, 2 ATOMIC
            // and 3 UNDISPATCHED.
            int ordinal = start.ordinal();
            Unit unit = Unit.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Object result;
                        try {
                            CoroutineContext context = this.context;
                            // UNDISPATCHED runs the block at once on the calling thread, so the
                            // context's thread elements are installed for the call and restored in
                            // finally even if the block throws.
                            Object previous = ThreadContextKt.updateThreadContext(context, null);
                            try {
                                if (!(block instanceof BaseContinuationImpl)) {
                                    result = CoroutineIntrinsics.invokeWithReceiver(block, receiver, this);
                                } else {
                                    CoroutineIntrinsics.checkArity(2, block);
                                    result = block.invoke(receiver, this);
                                }
                            } finally {
                                ThreadContextKt.restoreThreadContext(context, previous);
                            }
                        } catch (Throwable th) {
                            // A DispatchException is unwrapped so the job fails with its cause; on
                            // this path the failure is recorded and not rethrown.
                            Throwable cause = th instanceof DispatchException ? ((DispatchException) th).getCause() : th;
                            completeWith(ResultKt.createFailure(cause));
                            return;
                        }
                        // COROUTINE_SUSPENDED means the block will finish later through its
                        // continuation; any other value is already the final result.
                        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            completeWith(result);
                            return;
                        }
                    } else {
                        block.getClass();
                        // ATOMIC dispatches the first resume with plain resumeWith, without the
                        // cancellable path DEFAULT uses.
                        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, block)).resumeWith(unit);
                    }
                }
                // LAZY falls through to here and starts nothing.
                return;
            }
            try {
                // DEFAULT dispatches the first resume through the cancellable path; a failure
                // during that is recorded on the job and then rethrown to the caller.
                DispatchedContinuationKt.resumeCancellableWith(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, block)), unit);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).getCause();
                }
                completeWith(ResultKt.createFailure(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the paths above leave start through sneakyRethrow, since the
            // method declares none.
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
