/* Stand-in: kotlin.Unit (what the UI lambdas return); INSTANCE is the one instance. */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
