/* Stand-in: Compose UI's semantics/progressSemantics modifiers of the slider; nothing is laid out. */
package unnamed;

public final class DraggableModifiers {
    public static ModifierValue draggable(Object modifier, boolean mergeDescendants, Object properties) {
        return ModifierValue.of(modifier);
    }
}
