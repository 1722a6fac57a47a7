/* Stand-in: Compose UI's LayoutModifierNode (measure). */
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
