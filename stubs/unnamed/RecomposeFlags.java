/* Stand-in: Compose runtime's updateChangedFlags; the stand-in runs every body whatever the flags say, so they pass as they are. */
package unnamed;

public final class RecomposeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
