/*
 * Modifier element that ties a layout node to a FocusRequestHandle. create builds a
 * FocusRequesterNode whose host is the handle. update moves an existing node from its old host's
 * node registry to the current handle's registry. Equality and hash code go only by the handle, so
 * two elements built with equal handles count as the same element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends NodeElementBase<UiNode> {
    public final FocusRequestHandle focusRequester;

    public FocusRequesterElement(FocusRequestHandle focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement otherElement = (FocusRequesterElement) other;
        if (!Intrinsics.areEqual(focusRequester, otherElement.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final UiNode create() {
        FocusRequesterNode bridge = new FocusRequesterNode();
        bridge.host = focusRequester;
        return bridge;
    }

    @Override
    public final void update(UiNode node) {
        FocusRequesterNode bridge = (FocusRequesterNode) node;
        // The node leaves the old host's registry before host is reassigned. Otherwise the old
        // handle would keep a reference to a node that now belongs to another handle.
        bridge.host.node.detach(bridge);
        bridge.host = focusRequester;
        bridge.host.node.attach(bridge);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}
