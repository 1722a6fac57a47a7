/* Stand-in: Compose UI's ModifierNodeElement (f: create the node, h: update a reused one). */
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNodeValue create();

    public abstract void update(ModifierNodeValue node);
}
