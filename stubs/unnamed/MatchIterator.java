/* Stand-in: the iterator of a MatchSequence. */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator<Object> {
    private final Iterator<RegexMatch> matches;

    public MatchIterator(MatchSequence matches) {
        this.matches = matches.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return matches.next();
    }
}
