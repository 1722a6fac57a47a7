package unnamed;

/**
 * A job whose context is the parent context plus this job itself.
 */
public abstract class CoroutineJob extends JobCore implements Resumable, ContextScope {
    public final ContextElements context;

    public CoroutineJob(ContextElements parentContext, boolean z) {
        super(z);
        // The parent job is attached before the context is built from the parent context.
        initParentJob((ParentJob) parentContext.get(Singletons.JOB_KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void handleCompletionException(CompletionFailure exception) {
        ExceptionHandlers.handle(this.context, exception);
    }

    @Override
    public final void handleResult(Object obj) {
        if (obj instanceof FailedState) {
            FailedState failedState = (FailedState) obj;
            Throwable cause = failedState.cause;
            // The handled flag is read with a volatile read, and 1 means handled.
            onCancelled(UnsafeAccess.UNSAFE.getIntVolatile(failedState, FailedState.HANDLED_OFFSET) == 1, cause);
        } else {
            onSuccess(obj);
        }
    }

    @Override
    public final ContextElements getContext() {
        return this.context;
    }

    @Override
    public final ContextElements getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(boolean handled, Throwable th) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final void completeWith(Object obj) {
        // A failed result is stored as a FailedState that is not yet handled.
        Throwable failure = ResultSupport.exceptionOrNull(obj);
        if (failure != null) {
            obj = new FailedState(false, failure);
        }
        Object state = makeCompletingOnce(obj);
        // While children are still running, completion is deferred and afterResume is not called
        // now.
        if (state == JobSymbols.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    public final void startCoroutine(StartMode start, CoroutineJob receiver, BinaryLambda binaryLambda) {
        try {
            // Ordinal 1 returns without starting anything, and ordinal 2 resumes without a
            // cancellation check.
            int ordinal = start.ordinal();
            UnitValue unit = UnitValue.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorSupport.noWhenBranchMatched();
                            return;
                        }
                        Object result;
                        try {
                            ContextElements context = this.context;
                            // Ordinal 3 runs the body on the calling thread. The thread context is
                            // always restored in the finally block.
                            Object previous = ThreadContexts.update(context, null);
                            try {
                                if (!(binaryLambda instanceof SuspendLambdaBase)) {
                                    result = CoroutineIntrinsics.invokeWithReceiver(binaryLambda, receiver, this);
                                } else {
                                    CoroutineIntrinsics.checkArity(2, binaryLambda);
                                    result = binaryLambda.invoke(receiver, this);
                                }
                            } finally {
                                ThreadContexts.restore(context, previous);
                            }
                        } catch (Throwable th) {
                            // A DispatchFailure is unwrapped so the job records its underlying
                            // cause.
                            Throwable cause = th instanceof DispatchFailure ? ((DispatchFailure) th).cause : th;
                            completeWith(new ErrorWrapper(cause));
                            return;
                        }
                        // When the body suspends, completion arrives later through resumption.
                        if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                            completeWith(result);
                            return;
                        }
                    } else {
                        binaryLambda.getClass();
                        CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, binaryLambda)).completeWith(unit);
                    }
                }
                return;
            }
            try {
                MapUtils.resumeCancellableWith(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(receiver, this, binaryLambda)), unit);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof DispatchFailure) {
                    cause = ((DispatchFailure) cause).cause;
                }
                completeWith(new ErrorWrapper(cause));
                // Unlike ordinal 3, ordinal 0 records the failure and also rethrows it to the
                // caller.
                throw cause;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables propagate without declaring them.
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
