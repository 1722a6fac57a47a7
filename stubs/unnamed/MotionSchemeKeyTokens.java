/* Stand-in: Material3's MotionSchemeKeyTokens under its shrunk name MotionSchemeKeyTokens. */
package unnamed;

public enum MotionSchemeKeyTokens {
    FastEffects,
    FastSpatial
}
