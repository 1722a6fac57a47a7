/* Stand-in: Compose UI's MeasurePolicy under this name; nothing is measured. */
package unnamed;

public class MeasurePolicy extends BoxPolicy {
}
