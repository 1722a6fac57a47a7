/*
 * Small helpers for a segment or closed sentinel check, exception-preserving flow actions, a
 * transform modifier, and coordinate conversion of bounds between two anchors.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws IllegalStateException for the closed sentinel, and any other value is cast to
 * SegmentNode.
 */
internal fun Any.getSegment(): SegmentNode =
    if (this !== ConcurrentUtils.closedState) this as SegmentNode else error("Does not contain segment")

/**
 * Runs [action] and attaches [cause] as suppressed to any exception it throws.
 */
internal suspend fun FlowCollector<Any?>.invokeSafely(
    action: suspend FlowCollector<Any?>.(cause: Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // Throwable.addSuppressed rejects self-suppression, so the cause is attached only when it
        // is a different throwable.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

internal fun Any.isClosed(): Boolean = this === ConcurrentUtils.closedState

internal fun Modifier.transformFlow(
    settings: SettingsFlow,
    firstHandler: Function1<Any?, Any?>,
    target: TransformTarget,
    secondHandler: Function1<Any?, Any?>
): Modifier = this then TransformModifierElement(settings, firstHandler, target, secondHandler)

internal fun Bounds.combineWithin(
    source: Anchor,
    target: Anchor
): Bounds = if (source.isAttached && target.isAttached) {
    val origin = topLeft
    // Maps topLeft through the source's root into the target's coordinates, keeping size
    // unchanged.
    boundsOf(target.fromRoot(rootOf(source).toRoot(origin)), size)
} else Bounds.Empty
