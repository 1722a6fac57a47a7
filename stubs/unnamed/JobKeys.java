/* Stand-in: kotlinx.coroutines' Job.Key under the name JobKeys. */
package unnamed;

public final class JobKeys {
    public static final ContextKey JOB = new ContextKey();
}
