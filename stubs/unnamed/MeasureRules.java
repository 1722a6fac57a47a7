/* Stand-in: Compose UI's MeasurePolicy under the name MeasureRules; nothing is measured. */
package unnamed;

public class MeasureRules extends BoxPolicy {
}
