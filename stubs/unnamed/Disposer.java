/* Stand-in: kotlinx.coroutines.DisposableHandle under the name Disposer. */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposer extends DisposableHandle {
}
