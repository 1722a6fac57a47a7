/* Stand-in: Compose's minimumInteractiveComponentSize element; nothing is laid out. */
package unnamed;

public final class InteractionHolder {
    public static final InteractionHolder DEFAULT = new InteractionHolder();
}
