/* Stand-in: Compose animation's Animatable / a float state as the slider reads it (getFloatValue); every instance is an MutableFloatStateValue. */
package unnamed;

public abstract class FloatState {
    public abstract float getFloatValue();
}
