/* Stand-in: androidx.lifecycle's LifecycleObserver (a key of the registry's observer map) under the name ObserverKey. */
package unnamed;

public class ObserverKey {
}
