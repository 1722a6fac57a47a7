/* Stand-in: Compose foundation's fillMaxWidth modifier under the name FullWidthModifier; nothing is laid out. */
package unnamed;

public class FullWidthModifier extends ChainModifier {
}
