/* Stand-in: Compose UI's Modifier under its shrunk name dp1: a ChainModifier, so its elements (onClick …) reach the shown controls. */
package unnamed;

public class dp1 extends ChainModifier {
    public dp1() {
    }

    public dp1(Object first, Object second) {
        super(first, second);
    }

    /** modifier as a dp1: itself, or a chain holding its elements. */
    public static dp1 of(Object modifier) {
        return modifier instanceof dp1 ? (dp1) modifier : new dp1(modifier, null);
    }
}
