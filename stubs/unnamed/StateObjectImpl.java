/* Stand-in: Compose runtime's StateObjectImpl (isReadIn) under the name StateObjectImpl. */
package unnamed;

public class StateObjectImpl {
    public int readerKinds;

    public boolean isReadIn(int kind) {
        return (readerKinds & kind) != 0;
    }
}
