/* Stand-in: Compose UI's materializeModifier; nothing is laid out. */
package unnamed;

public final class ModifierUtils {
    public static ModifierReceiver materialize(Composer composer, Object modifier) {
        return new ModifierReceiver();
    }
}
