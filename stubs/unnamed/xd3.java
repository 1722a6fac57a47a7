/* Stand-in: kotlin.Unit under its shrunk name xd3 (what the UI lambdas return); xd3.a is the one instance. */
package unnamed;

public final class xd3 {
    public static final xd3 a = new xd3();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
