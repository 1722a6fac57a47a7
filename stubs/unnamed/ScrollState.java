/* Stand-in: Compose foundation's ScrollState under its shrunk name ScrollState; nothing scrolls. */
package unnamed;

public final class ScrollState {
    public int value;
}
