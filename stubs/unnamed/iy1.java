/* Stand-in: Compose UI text's OffsetMapping under its shrunk name iy1. */
package unnamed;

public interface iy1 {
}
