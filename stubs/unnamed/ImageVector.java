/* Stand-in: Compose UI's ImageVector: a named icon; nothing is drawn. */
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
