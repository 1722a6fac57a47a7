/*
 * A mutable holder that pairs an int kind with a payload, alongside a pending list, an active flag
 * and a copy-on-write listener list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public int kind;
    public Object payload;
    public final ArrayList pending = new ArrayList();
    public boolean active;
    public final CopyOnWriteArrayList listeners;

    public ListenerHolder(boolean active) {
        this.active = active;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(int kind, Object payload) {
        this(false);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Wrapping a PayloadListener makes the holder active with kind 2, while the (kind, payload)
     * constructor starts it inactive.
     */
    public ListenerHolder(PayloadListener listener) {
        this(true);
        this.kind = 2;
        this.payload = listener;
    }
}
