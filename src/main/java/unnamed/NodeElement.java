/*
 * Carries an amount and an owner into an AmountNode: create builds a node holding both values, and
 * update copies them onto an existing one. equals and hashCode use the same two fields, so
 * elements with equal amount and owner are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends NodeElementBase {
    public final float amount;
    public final Object owner;

    public NodeElement(float amount, Object owner) {
        this.amount = amount;
        this.owner = owner;
    }

    @Override
    public final ElementNode create() {
        AmountNode node = new AmountNode();
        node.amount = this.amount;
        node.owner = this.owner;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NodeElement)) {
            return false;
        }
        NodeElement element = (NodeElement) other;
        return element.amount == this.amount && Intrinsics.areEqual(element.owner, this.owner);
    }

    @Override
    public final int hashCode() {
        // Combines Float.hashCode of amount with the owner's hash using the multiplier 31; a null
        // owner adds 0.
        return Float.hashCode(this.amount) * 31 + (this.owner != null ? this.owner.hashCode() : 0);
    }

    @Override
    public final void update(ElementNode node) {
        AmountNode amountNode = (AmountNode) node;
        amountNode.amount = this.amount;
        amountNode.owner = this.owner;
    }
}
