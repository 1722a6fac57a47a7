/* Stand-in: kotlinx.coroutines' ChildHandle (getParent). */
package unnamed;

public class ParentHandle {
    private final JobHandle parent;

    public ParentHandle(JobHandle parent) {
        this.parent = parent;
    }

    public JobHandle getParent() {
        return parent;
    }
}
