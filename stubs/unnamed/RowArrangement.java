/* Stand-in: Compose foundation's Arrangement (Horizontal/Vertical); nothing is laid out. */
package unnamed;

public class RowArrangement {
    public final String name;

    public RowArrangement(String name) {
        this.name = name;
    }
}
