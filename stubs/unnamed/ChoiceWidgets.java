/* Stand-in: Material3's FilterChip and a selectable Card: shows them (selected or not) with their onClick; nothing is drawn. */
package unnamed;

public final class ChoiceWidgets {
    public static void chip(String label, boolean selected, ResultProvider onClick, Composer composer, int changed) {
        composer.show(selected ? "selected chip" : "chip", label, onClick, null);
    }

    public static void card(String icon, String title, String description, boolean selected, ResultProvider onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-5);
        composer.showAround(selected ? "selected card" : "card", title, onClick, () -> {
            composer.show("text", icon, null, null);
            composer.show("text", description, null, null);
        });
        composer.endGroup();
    }
}
