/* Stand-in: Compose UI's MeasurePolicy (of a Box), the class of every measure policy here; nothing is measured. */
package unnamed;

public class BoxPolicy extends ColumnPolicy {
}
