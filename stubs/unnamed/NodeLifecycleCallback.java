/* Stand-in: Compose runtime's ComposeNodeLifecycleCallback. */
package unnamed;

public interface NodeLifecycleCallback {
}
