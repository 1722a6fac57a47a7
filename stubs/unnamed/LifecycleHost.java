/* Stand-in: AndroidX's LifecycleOwner (a CallbackDispatcher library branch); its lifecycle. */
package unnamed;

public interface LifecycleHost {
    androidx.lifecycle.Lifecycle lifecycle();
}
