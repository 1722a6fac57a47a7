package unnamed;

/** Stand-in for kotlin.UShort, an inline class that Java can't construct: the 16 bits as a short. */
public final class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }
}
