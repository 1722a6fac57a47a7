/* Stand-in: Compose UI's materializeModifier under the name ModifierUtils; nothing is laid out. */
package unnamed;

public final class ModifierUtils {
    public static ModifierReceiver materialize(Composer composer, Object modifier) {
        return new ModifierReceiver();
    }
}
