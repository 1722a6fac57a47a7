/* Stand-in: AndroidX's LifecycleOwner (LocalLifecycleOwner's value) under the name LifecycleSource. */
package unnamed;

public interface LifecycleSource extends androidx.lifecycle.LifecycleOwner {
}
