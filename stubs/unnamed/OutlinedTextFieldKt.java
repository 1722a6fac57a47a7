/* Stand-in: Material3's OutlinedTextField: shows the field with its value and onValueChange (and its label and the slot after it); nothing is drawn. */
package unnamed;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(String value, OneArgFunction onValueChange, Object modifier, boolean enabled, Object readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        // The chat input passes its trailing buttons (ComposableLambdaGroup 5) in the slot after the label; the
        // provider form passes its labels one place earlier, then the placeholder.
        composer.showAround("field", value, onValueChange, () -> {
            if (textStyle instanceof kotlin.Function) ScopeInstance.run(textStyle, composer);
            ScopeInstance.run(label, composer);
            ScopeInstance.run(placeholder, composer);
        });
    }
}
