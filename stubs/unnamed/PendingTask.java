/* Stand-in: a Compose UI delegatable node (every instance a cp1) under the name PendingTask. */
package unnamed;

public interface PendingTask extends DelegateNode {
}
