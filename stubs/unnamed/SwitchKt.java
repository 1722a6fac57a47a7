/* Stand-in: Material3's Switch: shows the switch (on/off) with its onCheckedChange; nothing is drawn. */
package unnamed;

public final class SwitchKt {
    public static void Switch(boolean checked, OneArgFunction onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        composer.show("switch", checked ? "on" : "off", onCheckedChange, null);
    }
}
