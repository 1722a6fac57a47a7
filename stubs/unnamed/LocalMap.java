/* Stand-in: Compose's CompositionLocalMap under the name LocalMap; every instance is a LocalsMap. */
package unnamed;

public interface LocalMap {
}
