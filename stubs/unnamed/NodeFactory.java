/* Stand-in: ComposeUiNode.Constructor (the layout node factory); every instance is a NodeConstructor; no node is made. */
package unnamed;

public interface NodeFactory {

    /** Compose foundation's columnMeasurePolicy under the name rememberNode; nothing is measured. */
    static ComposeNode columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ComposeNode();
    }
}
