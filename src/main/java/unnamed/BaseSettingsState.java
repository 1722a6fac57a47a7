/*
 * Empty final subclass of BaseState that adds no state or behaviour.
 */
package unnamed;

public final class BaseSettingsState extends BaseState {
}
