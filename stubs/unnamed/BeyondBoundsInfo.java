/* Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo. */
package unnamed;

public class BeyondBoundsInfo {
}
