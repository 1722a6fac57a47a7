/* Stand-in: Compose runtime's RecomposeScopeImpl (release). */
package unnamed;

public class ScopeHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
