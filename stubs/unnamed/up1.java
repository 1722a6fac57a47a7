/* Stand-in: Material3's MotionSchemeKeyTokens under its shrunk name up1. */
package unnamed;

public enum up1 {
    FastEffects,
    FastSpatial
}
