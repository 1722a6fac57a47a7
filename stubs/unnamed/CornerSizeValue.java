/* Stand-in: Compose foundation's CornerSize. */
package unnamed;

public class CornerSizeValue {
}
