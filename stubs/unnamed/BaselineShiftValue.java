/* Stand-in: Compose UI text's BaselineShift. */
package unnamed;

public class BaselineShiftValue {
}
