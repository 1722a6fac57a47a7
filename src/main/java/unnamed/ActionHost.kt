package unnamed

/** What ActionLambda runs: ChatViewModel's send job. */
interface ActionHost {
    suspend fun perform()
}
