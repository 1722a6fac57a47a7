/* Stand-in: Compose foundation's Direction (of fill and wrap-content modifiers) under the name FillDirection. */
package unnamed;

public enum FillDirection {
    Vertical, Horizontal, Both
}
