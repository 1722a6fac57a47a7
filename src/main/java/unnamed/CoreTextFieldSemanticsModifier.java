package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the l70 node in f and updates it in h. readOnly is always false, so it is neither stored
 * nor compared.
 */
public final class CoreTextFieldSemanticsModifier extends ModifierNodeElement {
    public final ia3 transformedText;
    public final p63 value;
    public final vg1 state;
    public final boolean enabled;
    public final boolean isPassword;
    public final iy1 offsetMapping;
    public final h63 manager;
    public final r41 imeOptions;
    public final FocusRequester focusRequester;

    public CoreTextFieldSemanticsModifier(ia3 transformedText, p63 value, vg1 state, boolean enabled,
            boolean isPassword, iy1 offsetMapping, h63 manager, r41 imeOptions, FocusRequester focusRequester) {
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
        // t81.e, and the other fields use equals.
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
        l70 node = new l70();
        node.w = transformedText;
        node.x = value;
        node.y = state;
        node.z = enabled;
        node.A = isPassword;
        node.B = offsetMapping;
        h63 newManager = node.C = this.manager;
        node.D = imeOptions;
        node.E = focusRequester;
        // The manager receives a j70 callback bound to this node, so it can reach the node it
        // serves.
        newManager.g = new j70(node, 4);
        return node;
    }

    @Override
    public final void update(ModifierNodeValue cp) {
        l70 node = (l70) cp;
        // Old values are captured before the fields are overwritten, because the check below
        // compares against them.
        boolean previousEnabled = node.z;
        boolean previousIsPassword = node.A;
        r41 previousImeOptions = node.D;
        h63 previousManager = node.C;

        node.w = transformedText;
        p63 newValue = node.x = value;
        node.y = state;
        boolean newEnabled = this.enabled;
        node.z = newEnabled;
        node.A = isPassword;
        node.B = offsetMapping;
        h63 newManager = this.manager;
        node.C = newManager;
        r41 newImeOptions = node.D = imeOptions;
        node.E = focusRequester;

        // SemanticsModifierNodeKt.e runs when enabled or imeOptions changed, or when p73.c rejects the new value's b.
        // Otherwise the node is left as is.
        if (newEnabled != previousEnabled || newEnabled != previousEnabled
                || !Intrinsics.areEqual(newImeOptions, previousImeOptions) || isPassword != previousIsPassword
                || !p73.c(newValue.b)) {
            SemanticsModifierNodeKt.invalidateSemantics(node);
        }

        // The callback is only rebound when the manager instance changes. An unchanged manager
        // keeps its existing callback.
        if (newManager != previousManager) {
            newManager.g = new j70(node, 0);
        }
    }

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
