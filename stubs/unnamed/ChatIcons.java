/* Stand-in: material-icons' Icons.AutoMirrored.Filled.ArrowBack and Icons.Filled.KeyboardArrowDown (their names; no path is drawn). */
package unnamed;

public final class ChatIcons {
    public static VectorIcon arrowDown() {
        return new VectorIcon("Filled.KeyboardArrowDown", new java.util.ArrayList<>());
    }

    public static VectorIcon arrowBack() {
        return new VectorIcon("AutoMirrored.Filled.ArrowBack", new java.util.ArrayList<>());
    }
}
