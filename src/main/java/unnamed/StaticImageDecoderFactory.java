/*
 * Builds a platform ImageDecoder for an image source when the resolved bitmap config is ARGB_8888
 * or HARDWARE, and returns null for any other config or when no supported source form is found.
 * Sources are tried in order: a file on the system file system, an asset, a file descriptor on API
 * 29 and up, a resource of this app's own package, then a byte buffer. The limiter passed in is
 * handed to every decoder created.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class StaticImageDecoderFactory implements DecoderProvider {

    public final DecodeLimiter parallelismLock;

    public StaticImageDecoderFactory(DecodeLimiter parallelismLock) {
        this.parallelismLock = parallelismLock;
    }

    @Override // unnamed.DecoderProvider
    public final PlatformImageDecoder create(SourceResult sourceResult, DecodeOptions options) {
        Bitmap.Config config = BitmapConfigs.resolve(options);
        Context context = options.context;
        ImageDecoder.Source decoderSource = null;
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            ImageSource imageSource = sourceResult.source;
            FilePath filePath;
            if (imageSource.getFileSystem() == FileSystems.SYSTEM && (filePath = imageSource.filePath()) != null) {
                decoderSource = ImageDecoder.createSource(filePath.toFile());
            } else {
                SourceMetadata metadata = imageSource.metadata();
                if (metadata instanceof AssetMetadata) {
                    decoderSource = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) metadata).fileName);
                } else if ((metadata instanceof DescriptorMetadata) && Build.VERSION.SDK_INT >= 29) {
                    try {
                        AssetFileDescriptor descriptor = ((DescriptorMetadata) metadata).descriptor;
                        // The descriptor is moved to its start offset before the source is made;
                        // an ErrnoException from lseek leaves no source, so create returns null.
                        Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                        decoderSource = ImageDecoder.createSource(new DescriptorSupplier(descriptor));
                    } catch (ErrnoException e) {
                        decoderSource = null;
                    }
                } else {
                    // Resources are only taken from the app's own package, since they are read
                    // through this context's resources.
                    if ((metadata instanceof ResourceMetadata) && ((ResourceMetadata) metadata).packageName.equals(context.getPackageName())) {
                        ResourceMetadata resourceMetadata = (ResourceMetadata) metadata;
                        decoderSource = ImageDecoder.createSource(context.getResources(), resourceMetadata.resId);
                    } else if (metadata instanceof BufferMetadata) {
                        decoderSource = ImageDecoder.createSource(((BufferMetadata) metadata).buffer);
                    }
                }
            }
            if (decoderSource == null) {
                return null;
            }
            return new PlatformImageDecoder(decoderSource, sourceResult.source, options, this.parallelismLock);
        }
        return null;
    }
}
