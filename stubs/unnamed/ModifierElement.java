/* Stand-in: Compose UI's Modifier.Element under the name ModifierElement. */
package unnamed;

public class ModifierElement extends ChainModifier {
}
