/* Stand-in: Compose foundation's fillMaxWidth modifier; nothing is laid out. */
package unnamed;

public class FullWidthModifier extends ChainModifier {
}
