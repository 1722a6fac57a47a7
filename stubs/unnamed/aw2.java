/* Stand-in: Compose runtime's SlotWriter (i: skipToGroupEnd, counted here) under its shrunk name aw2. */
package unnamed;

public class aw2 {
    public int skipped;

    public void i() {
        skipped++;
    }
}
