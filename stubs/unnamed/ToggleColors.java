/* Stand-in for a Material3 colours holder with selected, unselected and disabled colours (packed Color longs). */
package unnamed;

public final class ToggleColors {
    public long containerColor;
    public long contentColor;
    public long iconColor;
    public long unselectedContainerColor;
    public long unselectedContentColor;
    public long unselectedIconColor;
    public long disabledContainerColor;
    public long disabledContentColor;
    public long disabledIconColor;
}
