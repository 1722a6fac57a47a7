/* Stand-in: Compose foundation's UnionInsets under its shrunk name wd3. */
package unnamed;

public final class wd3 extends ib {
    public final ib first;
    public final ib second;

    public wd3(ib first, ib second) {
        this.first = first;
        this.second = second;
    }
}
