/* Stand-in: Compose runtime's StateObjectImpl (isReadIn). */
package unnamed;

public class StateObjectImpl {
    public int readerKinds;

    public boolean isReadIn(int kind) {
        return (readerKinds & kind) != 0;
    }
}
