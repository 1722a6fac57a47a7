/* Stand-in: Compose foundation's Direction (of fill and wrap-content modifiers). */
package unnamed;

public enum FillDirection {
    Vertical, Horizontal, Both
}
