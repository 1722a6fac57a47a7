/* Stand-in: Compose foundation's Orientation under its shrunk name e12. */
package unnamed;

public enum e12 {
    Vertical,
    Horizontal
}
