/* Stand-in: the suspend block of Kotlin's windowedIterator (chunked(2)): the source iterator whose items come in pairs. */
package unnamed;

import java.util.Iterator;

public final class ChunkingBlock {
    public final Iterator<?> source;

    public ChunkingBlock(Iterator<?> source, Object continuation) {
        this.source = source;
    }
}
