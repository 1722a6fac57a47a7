/* Stand-in: androidx.lifecycle's LifecycleOwner (as LifecycleRegistry holds it) under its shrunk name mh1. */
package unnamed;

public class mh1 {
    public final androidx.lifecycle.LifecycleOwner owner;

    public mh1(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
    }
}
