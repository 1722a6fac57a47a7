/* Stand-in: an (unidentified) Compose modifier element that the avatar adds; it changes nothing here. */
package unnamed;

public final class DecorationModifier extends ChainModifier {
}
