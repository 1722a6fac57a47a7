/*
 * Builds suspend pointer-handling blocks. pressGesture awaits the first press on the Initial pass
 * and hands it to trackGesture. tapGesture starts a press-state reset, consumes the press, runs
 * onPress unless it is NoPressAction, then waits for release: no release cancels the press state,
 * while a release is consumed, releases the state and triggers onTap at its position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun pressGesture(
    state: GestureState,
    bounds: GestureBounds,
    onDrag: (Any?, Any?) -> Unit,
    onDragEnd: GestureEndCallback,
    callbacks: GestureCallbacks,
): suspend PointerAwaitScope.() -> Unit = {
    val down = awaitFirstPress(false, PointerPass.Initial)
    trackGesture(down, state, bounds, onDrag, onDragEnd, callbacks)
}

internal fun tapGesture(
    scope: CoroutineScope,
    onPress: PressHandler,
    onTap: TapHandler,
    pressState: PressState,
): suspend PointerAwaitScope.() -> Unit = {
    val resetJob = scope.launch { pressState.reset() }
    val down = awaitFirstPress()
    down.consume()
    if (onPress !== NoPressAction) {
        // resetJob is passed along to the press callback.
        scope.launchAfter(resetJob) { onPress.invoke(pressState, down.position) }
    }
    val up = waitForRelease(PointerPass.Main)
    if (up == null) {
        // A null release means the gesture ended without a release.
        scope.launchAfter(resetJob) { pressState.cancel() }
    } else {
        up.consume()
        scope.launchAfter(resetJob) { pressState.release() }
        // onTap runs directly in the gesture block and is not launched in scope like the
        // press-state updates.
        onTap.invoke(PointOffset(up.position))
    }
}
