/* Stand-in: a Compose Modifier.Element as a CombinedModifier's toString folds it, under the name Label. */
package unnamed;

public class Label {
}
