/* Stand-in: Compose UI's semantics node of a scroll-capture candidate. */
package unnamed;

public class CaptureNode {
}
