/* Stand-in: Compose UI's ComposeUiNode.Companion. */
package unnamed;

/**
 * Only Constructor is kept.
 */
public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();

    public static final NodeConstructor Constructor = new NodeConstructor();
}
