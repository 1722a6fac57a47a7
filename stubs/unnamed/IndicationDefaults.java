/* Stand-in: the default Indication (ripple). */
package unnamed;

public final class IndicationDefaults {
    public static final IndicationConfig DEFAULT = new IndicationConfig();
}
