/* Stand-ins: Coil 3's decode pieces under the names StaticImageDecoderFactory uses (their properties are
 * fields or plain methods there): Decoder.Factory (DecoderProvider), StaticImageDecoder
 * (PlatformImageDecoder), SourceFetchResult (SourceResult), Options (DecodeOptions, its bitmapConfig
 * read through BitmapConfigs), ImageSource with its metadata kinds, okio's FileSystem.SYSTEM
 * (FileSystems) and Path (FilePath), the AssetFileDescriptor callable (DescriptorSupplier) and the
 * decoder's parallelism lock (DecodeLimiter). Nothing decodes here: they hold what they are given. */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import okio.FileSystem
import okio.Path

interface DecoderProvider {
    fun create(sourceResult: SourceResult, options: DecodeOptions): PlatformImageDecoder?
}

class DecodeLimiter(@JvmField val permits: Int)

class PlatformImageDecoder(
    @JvmField val source: ImageDecoder.Source,
    @JvmField val imageSource: ImageSource,
    @JvmField val options: DecodeOptions,
    @JvmField val limiter: DecodeLimiter,
)

class SourceResult(@JvmField val source: ImageSource)

class DecodeOptions(@JvmField val context: Context, @JvmField val bitmapConfig: Bitmap.Config)

object BitmapConfigs {
    @JvmStatic
    fun resolve(options: DecodeOptions): Bitmap.Config = options.bitmapConfig
}

object FileSystems {
    @JvmField val SYSTEM: FileSystem = FileSystem.SYSTEM
}

class FilePath(@JvmField val path: Path) {
    fun toFile(): File = path.toFile()
}

open class SourceMetadata

class AssetMetadata(@JvmField val fileName: String) : SourceMetadata()

class DescriptorMetadata(@JvmField val descriptor: AssetFileDescriptor) : SourceMetadata()

class ResourceMetadata(@JvmField val packageName: String, @JvmField val resId: Int) : SourceMetadata()

class BufferMetadata(@JvmField val buffer: ByteBuffer) : SourceMetadata()

class ImageSource(
    private val fileSystem: FileSystem,
    private val file: FilePath?,
    private val metadata: SourceMetadata?,
) {
    fun getFileSystem(): FileSystem = fileSystem

    fun filePath(): FilePath? = file

    fun metadata(): SourceMetadata? = metadata
}

class DescriptorSupplier(private val descriptor: AssetFileDescriptor) : Callable<AssetFileDescriptor> {
    override fun call(): AssetFileDescriptor = descriptor
}
