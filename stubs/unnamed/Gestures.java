/* Stand-in: Compose foundation's Modifier.clickable(onClick) under the name Gestures: the modifier carries onClick (see Clickables). */
package unnamed;

public final class Gestures {
    public static ChainModifier clickable(Object modifier, Object onClick) {
        return Clickables.clickable(modifier, true, null, onClick, 0);
    }
}
