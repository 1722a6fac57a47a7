/* Stand-in: the Modifier companion (the empty modifier) under the name Modifiers. */
package unnamed;

public final class Modifiers {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
}
