/* Stand-in: Kotlin's iterator { } builder as chunked(2) runs it,: the source's items two at a time. */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Sequences {
    public static Iterator<List<Object>> iterator(ChunkingBlock block) {
        return new Iterator<List<Object>>() {
            @Override
            public boolean hasNext() {
                return block.source.hasNext();
            }

            @Override
            public List<Object> next() {
                ArrayList<Object> chunk = new ArrayList<>(2);
                while (chunk.size() < 2 && block.source.hasNext()) chunk.add(block.source.next());
                return chunk;
            }
        };
    }
}
