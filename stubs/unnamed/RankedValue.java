/* Stand-in: DataStore's Data state (its version as rank). */
package unnamed;

public class RankedValue extends Ranked {
    public final int rank;

    public RankedValue(int rank) {
        this.rank = rank;
    }
}
