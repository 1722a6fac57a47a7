/* Stand-in for CameraX's ImageProxy (CameraX is not served; the camera is a device): one analysis frame, called members only. */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    /** The frame's image, or null when it has none. */
    Image getImage();

    ImageInfo getImageInfo();

    /** Hands the frame back to the camera. */
    @Override
    void close();
}
