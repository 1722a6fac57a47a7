/* Stand-in for Compose UI's ModifierNodeElement: makes its Modifier.Node and updates a reused one. */
package unnamed;

public abstract class NodeElementBase<N extends ElementNode> {
    public abstract N create();

    public abstract void update(N node);
}
