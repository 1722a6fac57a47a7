package unnamed;

/** Stand-in for kotlinx.coroutines' internal Segment (not reachable from here): a numbered list node that can be removed. */
public abstract class ChainSegment extends ListNode {
    public final long id;

    protected ChainSegment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
