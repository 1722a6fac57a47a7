/* Stand-in: Compose foundation's Orientation under the name ListOrientation. */
package unnamed;

public enum ListOrientation {
    Vertical, Horizontal
}
