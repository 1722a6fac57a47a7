/* Stand-in: Compose UI's Measurable; nothing is measured here. */
package unnamed;

public interface MeasurableItem {
    MeasuredPlaceable measure(long constraints);

}
