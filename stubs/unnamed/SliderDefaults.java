/* Stand-in: Material3's SliderDefaults (colors, Track) under this name; the track draws nothing. */
package unnamed;

public final class SliderDefaults {
    public static final SliderDefaults INSTANCE = new SliderDefaults();

    public static SliderColors colors(Composer composer) {
        return new SliderColors();
    }

    public void Track(SliderState state, Object modifier, boolean enabled, SliderColors colors, Object drawStopIndicator, Object drawTick,
            float thumbTrackGap, float trackInsideCornerSize, Composer composer, int changed) {
    }
}
