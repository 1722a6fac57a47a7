/* Stand-in: Compose runtime's updateChangedFlags under the name ComposeKeys. */
package unnamed;

public final class ComposeKeys {
    public static int keyOf(int flags) {
        return ChangedFlags.updateChanged(flags);
    }
}
