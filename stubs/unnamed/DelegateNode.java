/* Stand-in: Compose UI's DelegatableNode under the name DelegateNode. */
package unnamed;

public interface DelegateNode {
}
