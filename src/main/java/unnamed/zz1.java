package unnamed;

public final class zz1 extends w02 {
    public static final zz1 c = new zz1(0, 0, 3);

    @Override
    public final void a(yx container, ff host, SlotEditor writer, ug2 tracker, x02 errorContext) {
        // Calls writer.i() once and ignores the other arguments.
        writer.skipToGroupEnd();
    }

    public zz1(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
