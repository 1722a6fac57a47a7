/* Stand-in: Compose foundation's CornerSize under the name CornerSizeValue. */
package unnamed;

public class CornerSizeValue {
}
