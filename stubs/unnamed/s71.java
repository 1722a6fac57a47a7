/* Stand-in for a (unidentified) holder of a long (kind 0 of SingletonFactory) under its shrunk name s71. */
package unnamed;

public class s71 {
    public final long value;

    public s71(long value) {
        this.value = value;
    }
}
