/* Stand-in: Compose runtime's SlotWriter (beginInsert, endInsert, moveFrom); it keeps what was placed. */
package unnamed;

import java.util.ArrayList;

public class SlotWriter {
    public final ArrayList<Object> placed = new ArrayList<>();
    public boolean open;

    public void beginInsert() {
        open = true;
    }

    public void moveFrom(SlotAnchor anchor, int index) {
        placed.add(index);
    }

    public void endInsert() {
        open = false;
    }

    public int skipped;
    public void skipToGroupEnd() {
        skipped++;
    }
}
