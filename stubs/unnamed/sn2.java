/* Stand-in: Compose foundation's ScrollState under its shrunk name sn2; nothing scrolls. */
package unnamed;

public final class sn2 {
    public int value;
}
