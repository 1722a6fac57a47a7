/* Stand-in: Compose UI's Modifier companion (the empty modifier). */
package unnamed;

public final class ModifierCompanion extends ModifierValue {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
