/* Stand-in: Compose UI text's TransformedText under its shrunk name ia3. */
package unnamed;

public class ia3 {
}
