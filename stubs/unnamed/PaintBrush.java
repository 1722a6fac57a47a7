/* Stand-in: Compose UI graphics' Brush under the name PaintBrush (SolidColor and ShaderPaintBrush extend it). */
package unnamed;

public class PaintBrush {
}
