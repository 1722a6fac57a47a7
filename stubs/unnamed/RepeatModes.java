/* Stand-in: Compose animation's RepeatMode under the name RepeatModes. */
package unnamed;

public enum RepeatModes {
    Restart, Reverse
}
