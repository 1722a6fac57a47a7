/* Stand-in: Compose UI's Modifier.Node under the name ModifierNode; a SizeModifier is one and is also used as a modifier's element (Modifier). */
package unnamed;

public class ModifierNode extends UiNode implements Modifier {
    @Override
    public ChainModifier then(Object other) {
        return new ChainModifier(this, other);
    }
}
