/* Stand-ins: Compose UI's Painter, BitmapPainter, ImageBitmap (BitmapHolder) and the accompanist
 * DrawablePainter (DrawableWrapperPainter), with Coil 3's Image kinds (PainterSource: BitmapSource,
 * VectorSource), its asDrawable (Drawables.resolve) and its ImagePainter (PlaceholderPainter), under
 * the names SnapshotUtils uses. They hold what they paint; nothing is drawn here. */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

open class Painter

class BitmapHolder(@JvmField val bitmap: Bitmap)

class BitmapPainter(@JvmField val image: BitmapHolder, @JvmField val size: Long) : Painter() {
    @JvmField var filterQuality: Int = 1
}

class DrawableWrapperPainter(@JvmField val drawable: Drawable) : Painter()

class PlaceholderPainter(@JvmField val source: PainterSource) : Painter()

interface PainterSource

class BitmapSource(@JvmField val bitmap: Bitmap) : PainterSource

class VectorSource(@JvmField val drawable: Drawable) : PainterSource

object Drawables {
    @JvmStatic
    fun resolve(source: PainterSource, resources: Resources): Drawable = when (source) {
        is VectorSource -> source.drawable
        is BitmapSource -> android.graphics.drawable.BitmapDrawable(resources, source.bitmap)
        else -> throw IllegalArgumentException("no drawable for $source")
    }
}
