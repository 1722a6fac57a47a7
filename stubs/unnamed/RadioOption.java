/* Stand-in: a Material3 RadioButton with its label: shows the label and the radio (its action: onClick). */
package unnamed;

public final class RadioOption {
    public static void render(String label, boolean selected, ResultProvider onClick, Composer composer, int changed) {
        RadioButtons.radioButton(selected, onClick, null, true, null, composer, 0);
        TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
