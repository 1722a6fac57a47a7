/* Stand-in for Compose UI's Modifier.Node. */
package unnamed;

public class ElementNode {
}
