/* Stand-in: Compose runtime's Snapshot (the one applied). */
package unnamed;

public class StateSnapshot {
}
