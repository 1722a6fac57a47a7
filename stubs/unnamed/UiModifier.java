/* Stand-in: Compose UI's Modifier under the name UiModifier; every instance is a ChainModifier. */
package unnamed;

public interface UiModifier extends Modifier {
}
