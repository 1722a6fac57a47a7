/* Stand-in: Compose foundation's ScrollState; nothing scrolls. */
package unnamed;

public final class ScrollState {
    public int value;
}
