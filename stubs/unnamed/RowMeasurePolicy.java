/* Stand-in: Compose UI's MeasurePolicy (of a Row) under the name RowMeasurePolicy; nothing is measured. */
package unnamed;

public class RowMeasurePolicy extends MeasurePolicy {
}
