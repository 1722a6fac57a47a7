/* Stand-in: Compose UI text's ImeOptions under its shrunk name ImeOptions. */
package unnamed;

public class ImeOptions {
}
