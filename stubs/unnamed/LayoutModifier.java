/* Stand-in: Compose UI's Modifier under the name LayoutModifier; every instance is a ChainModifier. */
package unnamed;

public interface LayoutModifier extends Modifier {
}
