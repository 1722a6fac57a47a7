/* Stand-in: Compose UI's ImageVector under its shrunk name m41: a named icon; nothing is drawn. */
package unnamed;

public final class m41 {
    public final String name;

    public m41(String name) {
        this.name = name;
    }
}
