/* Stand-in: Compose UI's Modifier.Node; a SizeModifier is one and is also used as a modifier's element (Modifier). */
package unnamed;

public class ModifierNode extends UiNode implements Modifier {
    @Override
    public ChainModifier then(Object other) {
        return new ChainModifier(this, other);
    }
}
