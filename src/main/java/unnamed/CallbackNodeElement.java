/*
 * Carries a callback into a node: create builds a CallbackNode holding it, and update copies it
 * onto an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends NodeElementBase {

    public final Function1 callback;

    public CallbackNodeElement(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Equality compares the callback by reference, so a new lambda instance with the same code
     * makes two elements unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        Function1 other = ((CallbackNodeElement) obj).callback;
        return this.callback == other;
    }

    @Override // unnamed.NodeElementBase
    public final ElementNode create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override // unnamed.NodeElementBase
    public final void update(ElementNode elementNode) {
        ((CallbackNode) elementNode).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
