/* Stand-in: Compose runtime's RecomposeScopeImpl (release) under the name ScopeHandle. */
package unnamed;

public class ScopeHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
