/* Stand-in: a Compose Modifier.Element as a CombinedModifier's toString folds it, under the name Part. */
package unnamed;

public class Part {
}
