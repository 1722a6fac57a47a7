/* Stand-in: Compose foundation's CornerSize under its shrunk name CornerSizeValue. */
package unnamed;

public class CornerSizeValue {
}
