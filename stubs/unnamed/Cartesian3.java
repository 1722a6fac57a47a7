/* Stand-in for the (unidentified) library value type that ModelSelectionContinuation's lambda 0 tests, and its special marker value (SpecialMarker). */
package unnamed;

public class Cartesian3 {
}
