/* Stand-in: LifecycleRegistry's observer map holder (set). */
package unnamed;

public class EventHolder {
    public Object set = new ObserverSet();
}
