/* Stand-in: androidx.collection's ScatterSet as a Set (asSet). */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public class ScatterSetView extends AbstractSet<Object> {
    public final HashedObjectSet set;

    public ScatterSetView(HashedObjectSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterates a snapshot taken at this call; androidx's asSet iterator walks the live set.
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < set.elements.length; i++) {
            if (((set.metadata[i >> 3] >>> ((i & 7) * 8)) & 0xffL) < 128L) items.add(set.elements[i]);
        }
        return items.iterator();
    }

    @Override
    public int size() {
        int n = 0;
        for (Iterator<Object> it = iterator(); it.hasNext(); it.next()) n++;
        return n;
    }
}
