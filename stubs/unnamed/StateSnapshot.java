/* Stand-in: Compose runtime's Snapshot (the one applied) under the name StateSnapshot. */
package unnamed;

public class StateSnapshot {
}
