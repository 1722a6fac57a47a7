/* Stand-in: Kotlin's EmptyIterator under this name. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Only an Iterator, unlike Kotlin's EmptyIterator, which is a ListIterator.
 */
public final class EmptyIterator implements Iterator<Object> {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
