package unnamed;

/** What starts a camera bind for barcode scanning (the camera effect); CameraBarcodeBinder gets it first. */
public interface ScannerOwner {
}
