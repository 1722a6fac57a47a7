/* Stand-in: a Compose Modifier.Element as a CombinedModifier's toString folds it,. */
package unnamed;

public class Part {
}
