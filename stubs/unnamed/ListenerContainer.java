/* Stand-in for Compose runtime's snapshot-apply listener holder (lock, observers). */
package unnamed;

public class ListenerContainer {
    public final Object lock = new Object();
    public final ObserverSet observers = new ObserverSet();
}
