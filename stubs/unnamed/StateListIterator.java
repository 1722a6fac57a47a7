/* Stand-in: Compose runtime's SnapshotStateList iterator (StateListIterator); hands on to the list's own iterator. */
package unnamed;

import java.util.ListIterator;

/**
 * Hands each call straight on, without Compose's check that throws ConcurrentModificationException
 * when the list changed meanwhile.
 */
public final class StateListIterator implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    public StateListIterator(ListIterator<Object> inner) {
        this.inner = inner;
    }

    @Override public boolean hasNext() { return inner.hasNext(); }
    @Override public Object next() { return inner.next(); }
    @Override public boolean hasPrevious() { return inner.hasPrevious(); }
    @Override public Object previous() { return inner.previous(); }
    @Override public int nextIndex() { return inner.nextIndex(); }
    @Override public int previousIndex() { return inner.previousIndex(); }
    @Override public void remove() { inner.remove(); }
    @Override public void set(Object o) { inner.set(o); }
    @Override public void add(Object o) { inner.add(o); }
}
