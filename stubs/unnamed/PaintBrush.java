/* Stand-in: Compose UI graphics' Brush under the name PaintBrush (SolidBrush and ShaderPaintBrush extend it). */
package unnamed;

public class PaintBrush {
}
