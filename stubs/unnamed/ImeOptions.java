/* Stand-in: Compose UI text's ImeOptions. */
package unnamed;

public class ImeOptions {
}
