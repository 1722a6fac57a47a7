/* Stand-in: androidx.lifecycle's LifecycleOwner (as LifecycleRegistry holds it). */
package unnamed;

public class LifecycleOwnerHolder {
    public final androidx.lifecycle.LifecycleOwner owner;

    public LifecycleOwnerHolder(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
    }
}
