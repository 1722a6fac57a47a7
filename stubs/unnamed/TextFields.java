/* Stand-in: Material3's OutlinedTextField: shows the field with its value and onValueChange (and its label); nothing is drawn. */
package unnamed;

public final class TextFields {
    public static void outlinedField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        composer.showAround("field", value, onValueChange, () -> ScopeInstance.run(label, composer));
    }
}
