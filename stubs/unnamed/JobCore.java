package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobSupport;

/**
 * Stand-in that puts kotlinx.coroutines' JobSupport under the names the app's copy of AbstractCoroutine
 * uses; JobSupport's internal members are name-mangled in Java, so each name
 * here hands on to the real member.
 */
public abstract class JobCore extends JobSupport implements Continuation<Object> {
    protected JobCore(boolean active) {
        super(active);
    }

    public abstract String describeCancellation();

    public abstract void handleCompletionException(Throwable exception);

    public abstract void handleResult(Object state);

    public abstract void completeWith(Object result);

    @Override
    protected String cancellationExceptionMessage() {
        return describeCancellation();
    }

    @Override
    public void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleCompletionException(exception);
    }

    @Override
    protected void onCompletionInternal(Object state) {
        handleResult(state);
    }

    @Override
    public void resumeWith(Object result) {
        completeWith(result);
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    protected void afterResume(Object state) {
        afterCompletion(state);
    }
}
