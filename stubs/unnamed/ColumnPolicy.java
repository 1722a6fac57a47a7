/* Stand-in: Compose UI's MeasurePolicy (of a Column); the other names (ColumnPolicy, BoxPolicy) extend it. Nothing is measured. */
package unnamed;

public class ColumnPolicy {
}
