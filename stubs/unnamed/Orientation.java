/* Stand-in: Compose foundation's Orientation under its shrunk name Orientation. */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
