/* Stand-in: kotlinx.coroutines' Job.Key. */
package unnamed;

public final class JobKeys {
    public static final ContextKey JOB = new ContextKey();
}
