/* Stand-in: Compose animation's Animatable / a float state as the slider reads it (getFloatValue); every instance is an MutableFloatStateValue. */
package unnamed;

public abstract class Animatable {
    public abstract float getFloatValue();
}
