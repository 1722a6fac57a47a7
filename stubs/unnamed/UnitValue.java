/* Stand-in: kotlin.Unit under the name UnitValue. */
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    /** The unit key of effects, under this name. */
    public static final UnitValue instance = new UnitValue();
}
