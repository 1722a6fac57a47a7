/* Stand-in: kotlinx.coroutines' Job lookups; hands on to them. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class JobUtils {
    public static Job jobOf(CoroutineContext context) {
        return (Job) context.get(Job.Key);
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /** CoroutineContext.isActive: the stand-in context holds no Job, so it counts as active. */
    public static boolean isActive(CoroutineContextApi context) {
        return true;
    }
}
