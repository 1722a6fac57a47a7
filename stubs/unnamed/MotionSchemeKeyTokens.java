/* Stand-in: Material3's MotionSchemeKeyTokens. */
package unnamed;

public enum MotionSchemeKeyTokens {
    FastEffects,
    FastSpatial
}
