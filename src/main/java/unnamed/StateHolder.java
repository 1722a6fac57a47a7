/*
 * Mutable holder that adds a dirty flag, timestamp and Owner to StateBase.
 */
package unnamed;

public final class StateHolder extends StateBase {
	public boolean dirty;
	public long timestamp;
	public Owner owner;
}
