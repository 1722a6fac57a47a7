/*
 * Wraps an ActionHost as a suspend block taking a CoroutineScope; the scope argument goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs [ActionHost.perform]. */
class ActionLambda(
    private val target: ActionHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.perform()
    }
}
