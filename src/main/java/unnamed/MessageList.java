package unnamed;

import java.util.Vector;

/** A list shared between the main thread and background jobs, with its modification count. */
public final class MessageList extends Vector<Object> implements ObservableList {
    public int modificationCount() {
        return modCount;
    }
}
