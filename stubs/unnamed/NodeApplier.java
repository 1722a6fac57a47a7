/* Stand-in: Compose runtime's Applier under the name NodeApplier. */
package unnamed;

public class NodeApplier {
}
