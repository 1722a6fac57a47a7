/* Stand-in: Compose UI graphics' ShaderBrush. */
package unnamed;

public class ShaderPaintBrush extends PaintBrush {
}
