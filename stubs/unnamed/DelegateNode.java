/* Stand-in: Compose UI's DelegatableNode. */
package unnamed;

public interface DelegateNode {
}
