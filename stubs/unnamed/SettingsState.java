/* Stand-in: Compose's State (a collected StateFlow) under the name SettingsState; every instance is a ModelLookup. */
package unnamed;

public interface SettingsState extends MutableValue {
}
