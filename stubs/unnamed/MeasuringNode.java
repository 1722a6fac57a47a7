/* Stand-in: Compose UI's LayoutModifierNode (measure) under the name MeasuringNode. */
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
