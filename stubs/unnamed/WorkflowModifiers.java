/* Stand-in: Compose foundation's fillMaxWidth and height modifiers; nothing is laid out. */
package unnamed;

public final class WorkflowModifiers {
    public static final FullWidthModifier FULL_WIDTH = new FullWidthModifier();

    public static Modifier height(Object modifier, float height) {
        return ChainModifier.of(modifier, "height");
    }
}
