/* Stand-in: the Modifier companion (the empty modifier) under the name ModifierRoot. */
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier empty = EmptyModifier.INSTANCE;
}
