/*
 * Builds and refreshes a CoreTextFieldSemanticsModifierNode from nine text field inputs. create
 * copies them into a new node, and update overwrites the same fields on an existing node,
 * invalidating its semantics only when some of them change. equals and hashCode cover those fields
 * plus a fixed false readOnly slot, with state and manager matched by identity. The selection
 * manager is shared mutable state: create always sets its requestAutofillAction to a
 * RequestAutofillLambda bound to the node, and update does so only when the manager instance
 * changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the CoreTextFieldSemanticsModifierNode node in create and updates it in update. readOnly is always false, so it is
 * neither stored nor compared.
 */
public final class CoreTextFieldSemanticsModifier extends ModifierNodeElement {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final LegacyTextFieldState state;
    public final boolean enabled;
    public final boolean isPassword;
    public final OffsetMapping offsetMapping;
    /**
     * This object is written to, not just read: create and update set its requestAutofillAction,
     * which makes the node reachable from the manager.
     */
    public final TextFieldSelectionManager manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue value, LegacyTextFieldState state, boolean enabled,
            boolean isPassword, OffsetMapping offsetMapping, TextFieldSelectionManager manager, ImeOptions imeOptions, FocusRequester focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object o) {
        // state and manager are compared by identity. imeOptions and focusRequester go through
        // Intrinsics.areEqual, and the other fields use equals.
        if (this != o) {
            if (o instanceof CoreTextFieldSemanticsModifier) {
                CoreTextFieldSemanticsModifier other = (CoreTextFieldSemanticsModifier) o;
                if (transformedText.equals(other.transformedText) && value.equals(other.value)) {
                    if (state != other.state) {
                        return false;
                    }
                    if (enabled == other.enabled && isPassword == other.isPassword
                            && offsetMapping.equals(other.offsetMapping)) {
                        if (manager != other.manager) {
                            return false;
                        }
                        if (Intrinsics.areEqual(imeOptions, other.imeOptions) && Intrinsics.areEqual(focusRequester, other.focusRequester)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNodeValue create() {
        CoreTextFieldSemanticsModifierNode node = new CoreTextFieldSemanticsModifierNode();
        node.transformedText = transformedText;
        node.value = value;
        node.state = state;
        node.enabled = enabled;
        node.isPassword = isPassword;
        node.offsetMapping = offsetMapping;
        // Kept in a local so that the callback below goes on the same manager instance the node
        // now stores.
        TextFieldSelectionManager newManager = node.manager = this.manager;
        node.imeOptions = imeOptions;
        node.focusRequester = focusRequester;
        // The manager receives a RequestAutofillLambda callback bound to this node, so it can reach the node it
        // serves.
        newManager.requestAutofillAction = new RequestAutofillLambda(node, 4);
        return node;
    }

    @Override
    public final void update(ModifierNodeValue cp) {
        // The cast means update expects a node made by create; any other node type throws
        // ClassCastException.
        CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) cp;
        // The previous enabled, isPassword, imeOptions and manager values are saved before being
        // overwritten, because the checks below compare old against new.
        boolean previousEnabled = node.enabled;
        boolean previousIsPassword = node.isPassword;
        ImeOptions previousImeOptions = node.imeOptions;
        TextFieldSelectionManager previousManager = node.manager;

        node.transformedText = transformedText;
        TextFieldValue newValue = node.value = value;
        node.state = state;
        boolean newEnabled = this.enabled;
        node.enabled = newEnabled;
        node.isPassword = isPassword;
        node.offsetMapping = offsetMapping;
        TextFieldSelectionManager newManager = this.manager;
        node.manager = newManager;
        ImeOptions newImeOptions = node.imeOptions = imeOptions;
        node.focusRequester = focusRequester;

        // SemanticsModifierNodeKt.invalidateSemantics runs when enabled or imeOptions changed, or when TextRange.getCollapsed
        // rejects the new value's selection.
        // Otherwise the node is left as is.
        if (newEnabled != previousEnabled
                || !Intrinsics.areEqual(newImeOptions, previousImeOptions) || isPassword != previousIsPassword
                || !TextRange.getCollapsed(newValue.selection)) {
            // A change of isPassword on its own also reaches this call. An update that changes
            // only value, transformedText, offsetMapping or focusRequester, while the new
            // selection is collapsed, does not.
            SemanticsModifierNodeKt.invalidateSemantics(node);
        }

        // This is an identity comparison. An equal but distinct manager instance still gets a new
        // RequestAutofillLambda, and the previous manager's callback is left as it was.
        if (newManager != previousManager) {
            newManager.requestAutofillAction = new RequestAutofillLambda(node, 0);
        }
    }

    /**
     * Fields are folded in the same order as equals, with multiplier 31, and the readOnly slot
     * always adds the hash of false. Equal elements therefore hash equally, as long as state and
     * manager are the same instances.
     */
    @Override
    public final int hashCode() {
        int result = transformedText.hashCode() * 31;
        result = (value.hashCode() + result) * 31;
        // the constant false stands for readOnly
        result = Outlined.addBooleanHash(Outlined.addBooleanHash(Outlined.addBooleanHash((state.hashCode() + result) * 31, 31, false), 31, enabled), 31, isPassword);
        result = (offsetMapping.hashCode() + result) * 31;
        result = (manager.hashCode() + result) * 31;
        result = (imeOptions.hashCode() + result) * 31;
        return focusRequester.hashCode() + result;
    }

    /**
     * readOnly is printed as a literal because no field holds it.
     */
    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=" + transformedText + ", " +
                "value=" + value + ", " +
                "state=" + state + ", " +
                "readOnly=false, " +
                "enabled=" + enabled + ", " +
                "isPassword=" + isPassword + ", " +
                "offsetMapping=" + offsetMapping + ", " +
                "manager=" + manager + ", " +
                "imeOptions=" + imeOptions + ", " +
                "focusRequester=" + focusRequester + ")";
    }
}
