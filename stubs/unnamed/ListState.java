/* Stand-in: Compose foundation's LazyListState: the item it shows first and how many there are; nothing scrolls on screen. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ListState {
    public final SnapshotMutableStateImpl firstVisibleIndex = new SnapshotMutableStateImpl(0);
    public int itemCount;

    /** Whether the last item shows (the list is at its end). */
    public boolean atEnd() {
        return (Integer) firstVisibleIndex.getValue() >= itemCount - 1;
    }

    /** animateScrollToItem(last): done at once. */
    public Object scrollToEnd(Continuation<? super kotlin.Unit> continuation) {
        firstVisibleIndex.setValue(Math.max(0, itemCount - 1));
        return kotlin.Unit.INSTANCE;
    }
}
