/* Stand-in: Compose UI's ComposeUiNode.Companion under the name UiNodeDefaults. */
package unnamed;

public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();

    public static final NodeConstructor Constructor = new NodeConstructor();
}
