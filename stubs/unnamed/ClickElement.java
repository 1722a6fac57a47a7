/* Stand-in: Compose foundation's ClickableElement (Modifier.clickable): holds onClick for the shown control. */
package unnamed;

public final class ClickElement {
    public final boolean enabled;
    public final Object onClick;

    public ClickElement(boolean enabled, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
