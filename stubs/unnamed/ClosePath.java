/* Stand-in: Compose UI's PathNode.Close under the name ClosePath. */
package unnamed;

public final class ClosePath {
    public static final ClosePath INSTANCE = new ClosePath();

    @Override
    public String toString() {
        return "Z";
    }
}
