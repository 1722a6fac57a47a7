/* Stand-in: Compose UI's IntrinsicMeasureScope under the name PlaceableNode. */
package unnamed;

public class PlaceableNode extends MeasureContext {
}
