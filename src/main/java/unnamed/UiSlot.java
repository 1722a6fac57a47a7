/*
 * A marker interface that adds nothing to BaseSlot.
 */
package unnamed;

public interface UiSlot extends BaseSlot {
}
