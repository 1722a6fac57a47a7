/* Stand-in: Material3's Switch under its shrunk name d23: shows the switch (on/off) with its onCheckedChange; nothing is drawn. */
package unnamed;

public final class d23 {
    public static void a(boolean checked, OneArgFunction onCheckedChange, Object modifier, boolean enabled, Object colors, wx0 composer, int changed) {
        composer.show("switch", checked ? "on" : "off", onCheckedChange, null);
    }
}
