/* Stand-in: Compose UI's Measurable under the name MeasurableItem; nothing is measured here. */
package unnamed;

public interface MeasurableItem {
    PlacedItem measure(long constraints);

    /** measure under the other name that the lazy list calls. */
    default PlacedItem measureWith(long constraints) {
        return measure(constraints);
    }
}
