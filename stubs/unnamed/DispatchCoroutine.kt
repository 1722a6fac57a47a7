/*
 * Minimal stand-in, until pending/src/main/java/unnamed/DispatchCoroutine.kt ([lib-compose]: Compose's
 * pointer-input gesture coroutines, which need FlowRetryCoroutine and gesture internals) is brought in,
 * in the form CoroutineTask launches it (source, target, completion, kind); Source is Compose's
 * PointerInputScope. No pointer events reach the stand-in UI, so each gesture coroutine ends at once.
 * Drop this file when that file comes in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface Source

class DispatchCoroutine(
    @Suppress("unused") private val source: Source,
    @Suppress("unused") private val target: Target,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
