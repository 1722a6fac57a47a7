/* Stand-in: Compose UI's BeyondBoundsLayout scope (an empty one). */
package unnamed;

public class BoundsScopeStub {
}
