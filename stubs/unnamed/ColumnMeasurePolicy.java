/* Stand-in: Compose UI's MeasurePolicy (of a Column) under the name ColumnMeasurePolicy; nothing is measured. */
package unnamed;

public class ColumnMeasurePolicy extends MeasurePolicy {
}
