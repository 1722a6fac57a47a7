/* Stand-in: Compose UI's ImageVector under its shrunk name ImageVector: a named icon; nothing is drawn. */
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
