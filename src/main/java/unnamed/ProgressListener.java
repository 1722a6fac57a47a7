/*
 * Receives progress values and a notice when the work finishes.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);

    void onFinished();
}
