/* Stand-in: Compose UI's Modifier companion (the empty modifier) under the name ModifierCompanion. */
package unnamed;

public final class ModifierCompanion extends ModifierValue {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
