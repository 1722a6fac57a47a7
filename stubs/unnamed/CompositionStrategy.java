/* Stand-in: Compose UI's Alignment.Horizontal (a Column's alignment) under the name CompositionStrategy; nothing is laid out. */
package unnamed;

public final class CompositionStrategy {
}
