/* Stand-in: Compose UI text's BaselineShift under the name BaselineShiftValue. */
package unnamed;

public class BaselineShiftValue {
}
