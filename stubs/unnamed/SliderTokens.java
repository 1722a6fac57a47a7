/* Stand-in: Material3's SliderTokens (track and handle sizes in dp) under this name. */
package unnamed;

public final class SliderTokens {
    public static final float MIN_TRACK = 16.0f;
    public static final float MAX_TRACK = 44.0f;
    public static final float TRACK_HEIGHT = 16.0f;
}
