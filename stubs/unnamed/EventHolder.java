/* Stand-in: LifecycleRegistry's observer map holder (set) under the name EventHolder. */
package unnamed;

public class EventHolder {
    public Object set = new ObserverSet();
}
