/* Stand-in for a (unidentified) holder of a long (kind 0 of SingletonFactory). */
package unnamed;

public class LongValueHolder {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
