/* Stand-in: Compose UI's MeasurePolicy (of a Row) under its shrunk name qk2; nothing is measured. */
package unnamed;

public class qk2 extends az {
}
