/* Stand-in: Compose foundation's LocalTextSelectionColors under its shrunk name s73. */
package unnamed;

public final class s73 {
    public static final LocalKey a = new LocalKey(r73::new);
}
