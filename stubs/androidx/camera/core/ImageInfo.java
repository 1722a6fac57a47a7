/* Stand-in for CameraX's ImageInfo (CameraX is not served): the frame's metadata, called members only. */
package androidx.camera.core;

public interface ImageInfo {
    /** How far the frame must be turned clockwise to stand upright. */
    int getRotationDegrees();
}
