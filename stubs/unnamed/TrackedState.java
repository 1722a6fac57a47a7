/* Stand-in: Compose runtime's StateObjectImpl (isReadIn) under the name TrackedState. */
package unnamed;

public class TrackedState {
    public int readerKinds;

    public boolean isReadBy(int kind) {
        return (readerKinds & kind) != 0;
    }
}
