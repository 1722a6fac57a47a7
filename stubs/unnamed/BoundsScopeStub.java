/* Stand-in: Compose UI's BeyondBoundsLayout scope (an empty one) under the name BoundsScopeStub. */
package unnamed;

public class BoundsScopeStub {
}
