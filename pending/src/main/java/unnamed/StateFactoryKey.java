package unnamed;

/**
 * Element that creates or updates a CallbackNode holding one callback.
 */
final class StateFactoryKey extends NodeElement {

    public final EventFunction callback;

    public StateFactoryKey(EventFunction eventFunction) {
        this.callback = eventFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateFactoryKey)) {
            return false;
        }
        EventFunction other = ((StateFactoryKey) obj).callback;
        // Equality is reference identity of the callback, so an equal but distinct callback counts
        // as a change.
        return this.callback == other;
    }

    @Override // unnamed.NodeElement
    public final ElementNode create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override // unnamed.NodeElement
    public final void update(ElementNode elementNode) {
        ((CallbackNode) elementNode).callback = this.callback;
    }

    @Override
    public final int hashCode() {
        // Fails with NullPointerException if callback is null.
        return this.callback.hashCode();
    }
}
