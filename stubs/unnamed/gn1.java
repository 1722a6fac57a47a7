/* Stand-in: Compose UI's MeasurePolicy (of a Box) under its shrunk name gn1; nothing is measured. */
package unnamed;

public class gn1 extends qk2 {
}
