/* Stand-in: Compose runtime's State under the name StateValue; every instance is a SnapshotMutableStateImpl. */
package unnamed;

import androidx.compose.runtime.State;

public interface StateValue extends State<Object> {
}
