/* Stand-in: Compose UI text's ImeOptions under its shrunk name r41. */
package unnamed;

public class r41 {
}
