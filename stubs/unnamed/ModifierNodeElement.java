/* Stand-in: Compose UI's ModifierNodeElement (create: create the node, update: update a reused one). */
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNodeValue create();

    public abstract void update(ModifierNodeValue node);
}
