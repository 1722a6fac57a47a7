/* Stand-in: Compose foundation's CoreTextFieldSemanticsModifierNode: the fields its element sets. */
package unnamed;

public class CoreTextFieldSemanticsModifierNode extends ModifierNodeValue {
    public TransformedText transformedText;
    public TextFieldValue value;
    public LegacyTextFieldState state;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public TextFieldSelectionManager manager;
    public ImeOptions imeOptions;
    public FocusRequester focusRequester;
}
