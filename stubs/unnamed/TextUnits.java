/* Stand-in: Compose UI unit's TextUnit helpers (sp, pack): a packed unit holds its type in bits 32-39 and the float bits below. */
package unnamed;

public final class TextUnits {
    public static final long SP = 0x100000000L;

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
