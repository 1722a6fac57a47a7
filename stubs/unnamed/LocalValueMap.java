/* Stand-in: Compose's CompositionLocalMap under the name LocalValueMap; every instance is a CompositionLocalMap. */
package unnamed;

public interface LocalValueMap {
}
