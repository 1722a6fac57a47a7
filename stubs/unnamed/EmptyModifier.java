/* Stand-in: the Modifier companion (the empty modifier). */
package unnamed;

public class EmptyModifier extends ChainModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    public static final EmptyModifier Default = new EmptyModifier();
}
