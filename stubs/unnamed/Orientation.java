/* Stand-in: Compose foundation's Orientation under this name; its values are the e12 constants. */
package unnamed;

public interface Orientation {
    e12 Horizontal = e12.Horizontal;
    e12 Vertical = e12.Vertical;
}
