/* Stand-in: Material3's Switch: a shown "switch" (style on or off) whose action is onCheckedChange. */
package unnamed;

public final class StyleStateSwitchKt {
    public static void Switch(boolean checked, OneArgFunction onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        composer.show("switch", null, onCheckedChange, checked ? "on" : "off");
    }
}
