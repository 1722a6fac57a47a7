/* Stand-in: Compose UI's MeasurePolicy (of a Column); nothing is measured. */
package unnamed;

public class ColumnMeasurePolicy extends MeasurePolicy {
}
