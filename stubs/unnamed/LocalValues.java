/* Stand-in: Compose's CompositionLocalMap under the name LocalValues; every instance is a CompositionLocalMap. */
package unnamed;

public interface LocalValues {
}
