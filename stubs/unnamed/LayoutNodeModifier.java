/* Stand-in: Compose UI's LayoutModifierNode (intrinsics and measure). */
package unnamed;

public interface LayoutNodeModifier {
    /**
     * Abstract here, though Compose's LayoutModifierNode gives the intrinsics default bodies.
     */
    int minIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int width);

    int minIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int height);

    int maxIntrinsicWidth(PlaceableNode node, MeasurableChild measurable, int height);

    int maxIntrinsicHeight(PlaceableNode node, MeasurableChild measurable, int width);

    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
