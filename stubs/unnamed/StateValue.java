/* Stand-in: Compose runtime's State; every instance is a SnapshotMutableStateImpl. */
package unnamed;

import androidx.compose.runtime.State;

public interface StateValue extends State<Object> {
}
