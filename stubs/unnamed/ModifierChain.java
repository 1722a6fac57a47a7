/* Stand-in: Compose UI's Modifier under the name ModifierChain; every Modifier here is one (every instance is a ChainModifier). */
package unnamed;

public interface ModifierChain {
}
