package unnamed;

import java.util.Vector;

/** A list shared between the main thread and background jobs, with its modification count. */
public final class MessageList extends Vector<Object> implements ObservableList, mx2 {
    public int modificationCount() {
        return modCount;
    }

    /** The snapshot list's iterator, as the input bar walks the pending images. */
    @Override
    public synchronized java.util.ListIterator<Object> listIterator() {
        return new g11(super.listIterator());
    }
}
