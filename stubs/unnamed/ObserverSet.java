/* Stand-in: androidx.collection's MutableScatterSet (of snapshot observers). */
package unnamed;

public class ObserverSet extends HashedObjectSet {
}
