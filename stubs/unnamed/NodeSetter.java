/* Stand-in: one of ComposeUiNode's property setters (SetModifier, SetMeasurePolicy, ...); nothing is laid out. */
package unnamed;

public final class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
