package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The scan overlay's drawing (variant 1): a line across the frame at the height the animated progress (0..1) gives. */
class ScanlineDraw(@JvmField val variant: Int, @JvmField val color: Long, @JvmField val progress: AnimatedValue) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val y = scope.size.height * (progress.value as Float)
        scope.drawLine(Color(color.toULong()), Offset(0f, y), Offset(scope.size.width, y), strokeWidth = 3f * scope.density)
    }
}
