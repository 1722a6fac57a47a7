/* Stand-in: Compose UI graphics' ShaderBrush under the name ShaderPaintBrush. */
package unnamed;

public class ShaderPaintBrush extends PaintBrush {
}
