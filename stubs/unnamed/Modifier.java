/* Stand-in: Compose UI's Modifier. Every modifier here is a ChainModifier; nothing is drawn. */
package unnamed;

public interface Modifier extends FillSpec {
    /** Modifier.then: this modifier followed by other. */
    ChainModifier then(Object other);
}
