/* Stand-in: androidx.collection's MutableScatterSet (of layout nodes) under its shrunk name ur1. */
package unnamed;

public class ur1 extends HashedObjectSet {
}
