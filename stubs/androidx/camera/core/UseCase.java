/* Stand-in for CameraX's UseCase (CameraX is not served): what a camera provider binds; Preview and ImageAnalysis extend it. */
package androidx.camera.core;

public abstract class UseCase {
}
