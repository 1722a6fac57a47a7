/* Stand-in for the (unidentified) marker value of Cartesian3 that ModelSelectionContinuation's lambda 0 looks for. */
package unnamed;

public final class SpecialMarker extends Cartesian3 {
}
