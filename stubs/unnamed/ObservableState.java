/* Stand-in: Compose runtime's State/MutableState under the name ObservableState; every instance is a ModelLookup. */
package unnamed;

public interface ObservableState extends MutableValue, StateValue {
}
