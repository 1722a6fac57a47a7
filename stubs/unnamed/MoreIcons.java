/* Stand-in: material-icons' Icons.Filled.MoreVert (its name; no path is drawn). */
package unnamed;

public final class MoreIcons {
    public static VectorIcon moreIcon() {
        return new VectorIcon("Filled.MoreVert", new java.util.ArrayList<>());
    }
}
