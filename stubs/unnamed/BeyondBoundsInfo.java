/* Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo under the name BeyondBoundsInfo. */
package unnamed;

public class BeyondBoundsInfo {
}
