/* Stand-in: one of ComposeUiNode's property setters (SetMeasurePolicy, SetModifier, ...) under its shrunk name f20; nothing is laid out. */
package unnamed;

public final class f20 {
    public final String property;

    public f20(String property) {
        this.property = property;
    }
}
