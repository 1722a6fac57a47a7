/* Stand-in: Compose UI's Modifier under the name FillModifier; every instance is a ChainModifier. */
package unnamed;

public interface FillModifier extends Modifier {
}
