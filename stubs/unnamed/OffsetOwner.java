/* Stand-in: Compose animation's slide/offset transition owner (its transition state with per-key offsets, last offset, spec). */
package unnamed;

import java.util.HashMap;

public class OffsetOwner {
    public static class State {
        public final HashMap<Object, Object> offsets = new HashMap<>();
        public Object current;

        public Object get() {
            return current;
        }
    }

    public final State state = new State();
    public long lastOffset = -9223372034707292160L;
    public final ValueCell spec = new ValueCell(null);
}
