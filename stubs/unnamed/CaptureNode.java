/* Stand-in: Compose UI's semantics node of a scroll-capture candidate under the name CaptureNode. */
package unnamed;

public class CaptureNode {
}
