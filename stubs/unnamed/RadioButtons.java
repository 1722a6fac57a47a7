/* Stand-in: Material3's RadioButton: a shown "radio" (style selected or not) whose action is onClick. */
package unnamed;

public final class RadioButtons {
    public static void radioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        composer.show("radio", null, onClick, selected ? "selected" : "");
    }
}
