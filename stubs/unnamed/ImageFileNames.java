/* Stand-in: the gallery save's file-name timestamp (AI_<timestamp>). */
package unnamed;

public final class ImageFileNames {
    public static final java.text.SimpleDateFormat TIMESTAMP_FORMAT = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US);
}
