/* Stand-in: kotlinx.coroutines' Job (a context element) under the name JobHandle. */
package unnamed;

public class JobHandle extends ContextElement {
    public JobHandle() {
        super(JobKeys.JOB);
    }
}
