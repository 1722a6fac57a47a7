/* Stand-in: androidx.collection's MutableScatterSet (of snapshot observers) under the name ObserverSet. */
package unnamed;

public class ObserverSet extends HashedObjectSet {
}
