/* Stand-in: Compose UI text's TransformedText under its shrunk name TransformedText. */
package unnamed;

public class TransformedText {
}
