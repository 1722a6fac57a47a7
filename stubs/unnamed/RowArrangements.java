/* Stand-in: Compose foundation's Arrangement.Start. */
package unnamed;

public final class RowArrangements {
    public static final RowArrangement START = new RowArrangement("Start");
}
