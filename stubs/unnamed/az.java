/* Stand-in: Compose UI's MeasurePolicy (of a Column) under its shrunk name az; nothing is measured. */
package unnamed;

public class az extends BoxPolicy {
}
