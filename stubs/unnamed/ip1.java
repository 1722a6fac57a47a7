/* Stand-in: Compose UI's ModifierNodeElement under its shrunk name ip1 (f: create the node, h: update a reused one). */
package unnamed;

public abstract class ip1 {
    public abstract cp1 f();

    public abstract void h(cp1 node);
}
