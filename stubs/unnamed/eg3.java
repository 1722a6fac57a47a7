/* Stand-in: a resolved SnapshotFactory entry (value, extra) under its shrunk name eg3. */
package unnamed;

public class eg3 {
    public final ad value;
    public final Object extra;

    public eg3(ad value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
