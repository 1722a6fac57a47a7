/* Stand-in: the hash-code step that R8 outlined (a Boolean folded into a data class's hash) under the name CodecBuilder. */
package unnamed;

public final class CodecBuilder {
    /** (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
