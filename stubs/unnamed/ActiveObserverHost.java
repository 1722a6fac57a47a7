/* Stand-in: an (unidentified) host of state observers (a CallbackDispatcher library branch); its observers and active flag. */
package unnamed;

public class ActiveObserverHost {
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();
    public final SnapshotMutableStateImpl active = new SnapshotMutableStateImpl(false);
}
