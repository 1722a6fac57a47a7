/* Stand-in: the default Indication (ripple) under the name IndicationDefaults. */
package unnamed;

public final class IndicationDefaults {
    public static final IndicationConfig DEFAULT = new IndicationConfig();
}
