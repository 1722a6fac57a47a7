/*
 * Restart lambdas for the composables of CameraPreviewKt. Each class stores the arguments of one
 * call and, when invoked with a composer, calls the same composable again with them. Before the
 * call, bit 0 of the stored changed flags is set and the result is passed through
 * ChangedFlags.updateChangedFlags. The second invoke argument is ignored and Unit is returned.
 */
package unnamed


/** Recomposes CameraPreviewKt.CameraPreview with the same arguments. */
class CameraPreviewRestart(
    private val changed: Int,
    private val defaults: Int,
    private val onCodeScanned: Function1<Any?, Any?>,
    private val modifier: Modifier,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        CameraPreviewKt.CameraPreview(ChangedFlags.updateChangedFlags(changed or 1), onCodeScanned, composer as Composer, modifier)
        return Unit
    }
}

/** Recomposes CameraPreviewKt.RequestCameraPermission with the same arguments. */
class PermissionRestart(
    private val onPermissionGranted: Function1<Any?, Any?>,
    private val onCancel: ResultProvider<*>,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        CameraPreviewKt.RequestCameraPermission(onPermissionGranted, onCancel, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Recomposes a composable of CameraPreviewKt by index (1: ScanlineOverlay) with the same arguments. */
class IndexedRestart(private val argument: Any?, private val changed: Int, private val index: Int) : (Any?, Any?) -> Any? {
    /**
     * index is never read, so every instance calls ScanlineOverlay. argument must be a Modifier,
     * or the cast throws.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any {
        CameraPreviewKt.ScanlineOverlay(argument as Modifier, composer as Composer, ChangedFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}
