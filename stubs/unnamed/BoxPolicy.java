/* Stand-in: Compose UI's MeasurePolicy (of a Box) under the name BoxPolicy, the class of every measure policy here; nothing is measured. */
package unnamed;

public class BoxPolicy extends ColumnPolicy {
}
