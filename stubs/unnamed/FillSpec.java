/* Stand-in: Compose UI's Modifier; every Modifier here is one (every instance is a ChainModifier). */
package unnamed;

public interface FillSpec {
}
