/* Stand-in: Compose's MutableState under its shrunk name zr1; every instance is a ModelLookup. */
package unnamed;

public interface zr1 extends MutableValue, ty2 {
}
