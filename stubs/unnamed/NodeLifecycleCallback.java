/* Stand-in: Compose runtime's ComposeNodeLifecycleCallback under the name NodeLifecycleCallback. */
package unnamed;

public interface NodeLifecycleCallback {
}
