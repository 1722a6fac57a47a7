/* Stand-in: AndroidX's LifecycleOwner under the name LifecycleHost (a CallbackDispatcher library branch); its lifecycle. */
package unnamed;

public interface LifecycleHost {
    androidx.lifecycle.Lifecycle lifecycle();
}
