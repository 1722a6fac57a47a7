/* Stand-in: Compose UI's MeasurePolicy (of a Column) under the name ColumnPolicy; the other names (ColumnPolicy, BoxPolicy) extend it. Nothing is measured. */
package unnamed;

public class ColumnPolicy {
}
