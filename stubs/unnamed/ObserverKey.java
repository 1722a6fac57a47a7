/* Stand-in: androidx.lifecycle's LifecycleObserver (a key of the registry's observer map). */
package unnamed;

public class ObserverKey {
}
