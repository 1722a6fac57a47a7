/* Stand-in: an indication's pressed and hovered states under the name IndicatorState (a CallbackDispatcher library branch); two states. */
package unnamed;

public class IndicatorState {
    public final ModelLookup active = new ModelLookup(false);
    public final ModelLookup hovered = new ModelLookup(false);
}
