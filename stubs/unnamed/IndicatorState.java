/* Stand-in: an indication's pressed and hovered states (a CallbackDispatcher library branch); two states. */
package unnamed;

public class IndicatorState {
    public final SnapshotMutableStateImpl active = new SnapshotMutableStateImpl(false);
    public final SnapshotMutableStateImpl hovered = new SnapshotMutableStateImpl(false);
}
