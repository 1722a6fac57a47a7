/* Stand-in: Compose UI's graphicsLayer node (a CallbackDispatcher library branch); its layer block. */
package unnamed;

public class LayerNode {
    public Object layerBlock;
}
