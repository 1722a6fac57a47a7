/* Stand-in: Compose's CompositionLocalMap; every instance is a LocalsMap. */
package unnamed;

public interface LocalMap {
}
