package unnamed

class DispatchCoroutine(
    private val source: Source,
    private val target: Target,
    private val kind: Int,
) {
    /**
     * Kind 0 links source to target, 1 runs a scoped retry, and any other value detects gestures.
     */
    suspend fun run() {
        when (kind) {
            0 -> SourceLink.link(source, target)
            1 -> ResourceCloser.runScoped(source, FlowRetryCoroutine(target, null, 1))
            else -> GestureDetection.detect(
                source,
                TargetHandler(target, 0),
                TargetAction(target, 0),
                TargetAction(target, 1),
                LambdaBlock(19, target),
            )
        }
    }
}
