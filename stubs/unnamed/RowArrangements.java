/* Stand-in: Compose foundation's Arrangement.Start under the name RowArrangements. */
package unnamed;

public final class RowArrangements {
    public static final RowArrangement START = new RowArrangement("Start");
}
