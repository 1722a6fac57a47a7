/* Stand-in: Compose's State (a collected StateFlow) under its shrunk name ty2; every instance is a ModelLookup. */
package unnamed;

public interface ty2 extends MutableValue {
}
