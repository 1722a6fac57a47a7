package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import java.util.Vector;

/**
 * A list shared between the main thread and background jobs, with its modification count; as Compose's
 * SnapshotStateList, each change is a snapshot write, so a screen that shows the list recomposes.
 */
public final class MessageList extends Vector<Object> implements ObservableList, SnapshotStateList {
    private final MutableIntState version = SnapshotIntStateKt.mutableIntStateOf(0);

    public int modificationCount() {
        return modCount;
    }

    /** The snapshot list's iterator, as the input bar walks the pending images. */
    @Override
    public synchronized java.util.ListIterator<Object> listIterator() {
        return new StateListIterator(super.listIterator());
    }

    /** Reads the list's snapshot version (a composition that reads it recomposes on a change). */
    public int version() {
        return version.getIntValue();
    }

    private void changed() {
        version.setIntValue(version.getIntValue() + 1);
    }

    @Override
    public synchronized boolean add(Object element) {
        boolean added = super.add(element);
        changed();
        return added;
    }

    @Override
    public synchronized Object set(int index, Object element) {
        Object old = super.set(index, element);
        changed();
        return old;
    }

    @Override
    public synchronized Object remove(int index) {
        Object old = super.remove(index);
        changed();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        changed();
    }
}
