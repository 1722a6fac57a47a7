/* Stand-in: Compose runtime's change-list Operation (int and object argument counts) under its shrunk name w02; a(...) applies it. */
package unnamed;

public abstract class w02 {
    public final int ints;
    public final int objects;

    public w02(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void a(yx container, ff applier, SlotEditor writer, ug2 tracker, x02 errorContext);
}
