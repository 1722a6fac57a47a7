/* Stand-in: Compose UI's Density (as ChatActionLambda passes it). */
package unnamed;

public interface Density {
    /** The density (pixels per dp); 1 here. */
    default float getDensity() {
        return 1f;
    }

    /** Density.toPx as MouseWheelScrollingLogic calls it: dp in pixels. */
    default float dp(float value) {
        return value * getDensity();
    }

    /** As MouseWheelScrollingBase.notifyListeners calls it: nothing listens here. */
    default void onNotify() {
    }
}
