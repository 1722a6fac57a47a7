/* Stand-in: Compose UI's Measurable under the name MeasurableItem; nothing is measured here. */
package unnamed;

public interface MeasurableItem {
    MeasuredPlaceable measure(long constraints);

}
