/* Stand-in: Compose UI's RectangleShape (the real one). */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeValues {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
