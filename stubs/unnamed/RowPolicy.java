/* Stand-in: Compose UI's MeasurePolicy (of a Row) under the name RowPolicy; nothing is measured. */
package unnamed;

public class RowPolicy extends ColumnPolicy {
}
