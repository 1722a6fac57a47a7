/*
 * A suspend block that picks its gesture work by kind. Kind 0 links source to observer, kind 1
 * runs a GestureSuspendLambda under ResourceCloser.runScoped, and any other kind starts gesture
 * detection with handlers built around the observer.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TextDragGestureLambda(
    private val source: Source,
    private val observer: Target,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As CoroutineTask launches it: a suspend block (its completion is handed at launch). */
    constructor(source: Source, observer: Target, completion: Continuation<*>?, kind: Int) : this(source, observer, kind)

    /**
     * The scope is not used; calling the block just runs the work for its kind.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> SourceLink.link(source, observer)
            1 -> ResourceCloser.runScoped(source, GestureSuspendLambda(observer, null, 1))
            else -> GestureDetection.detect(
                source,
                TargetHandler(observer, 0),
                TargetAction(observer, 0),
                TargetAction(observer, 1),
                LambdaBlock(19, observer),
            )
        }
    }
}
