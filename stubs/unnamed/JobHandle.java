/* Stand-in: kotlinx.coroutines' Job (a context element). */
package unnamed;

public class JobHandle extends ContextElement {
    public JobHandle() {
        super(JobKeys.JOB);
    }
}
