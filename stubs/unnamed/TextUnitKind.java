/* Stand-in: Compose UI unit's TextUnitType. */
package unnamed;

public final class TextUnitKind {
    public static boolean same(long first, long second) {
        return first == second;
    }

    public static String describe(long type) {
        // Unknown types read Unspecified, unlike Compose, which says Invalid.
        return type == TextUnits.SP ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
