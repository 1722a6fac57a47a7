/* Stand-in: Compose UI graphics' Brush (SolidColor and ShaderPaintBrush extend it). */
package unnamed;

public class PaintBrush {
}
