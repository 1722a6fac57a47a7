/*
 * Looks up the MediaCodecInfo of an encoder for a MIME type. On a cache miss it creates an
 * encoder, reads its info, stores it and releases the encoder. Up to ten results are kept in a
 * shared LruCache keyed by MIME type, and every cache read and write locks on the cache itself.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import java.io.IOException;

public abstract class CodecInfoCache {
    public static final LruCache codecInfoCache = new LruCache(10);

    public static MediaCodecInfo findEncoderInfo(String mimeType) throws InvalidConfigException {
        MediaCodecInfo cached;
        synchronized (codecInfoCache) {
            cached = (MediaCodecInfo) codecInfoCache.get(mimeType);
        }
        if (cached != null) {
            return cached;
        }
        MediaCodec encoder = null;
        MediaCodecInfo codecInfo;
        try {
            try {
                encoder = MediaCodec.createEncoderByType(mimeType);
            } catch (IOException | IllegalArgumentException e) {
                // Creation failures are wrapped in InvalidConfigException.
                throw new InvalidConfigException(e);
            }
            codecInfo = encoder.getCodecInfo();
            synchronized (codecInfoCache) {
                codecInfoCache.put(mimeType, codecInfo);
            }
        } catch (Throwable th) {
            // If a step after creation throws, the encoder is released here before rethrowing. The
            // success path releases it below, so a created encoder is not left open on either
            // path.
            if (encoder != null) {
                encoder.release();
            }
            throw th;
        }
        encoder.release();
        return codecInfo;
    }
}
