package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.StreamOptions
import kotlinx.coroutines.CoroutineScope

class HistoryCompressor(val viewModel: ChatViewModel) {

    /**
     * Summarises the conversation history with the configured model, stores the
     * summary and reports the outcome through the view model's messages.
     */
    suspend fun compress(scope: CoroutineScope) {
        val vm = viewModel

        val settings = FlowHelpers.awaitFirst(vm.settingsRepository.settings)
        val record = FlowHelpers.awaitFirst(vm.chatRepository.getConversation(vm.conversationId))
        val resolved = ChatViewModel.resolveProviderModel(settings, record)
        if (!resolved.isReady()) {
            vm.messages.updateState(null, CollectionUtils.append("请先配置服务商与 API Key 再压缩", vm.messages.value as Collection<Any?>))
            return
        }

        val all = vm.chatRepository.getMessages(vm.conversationId)
        // With keep = 4, six messages is the least that leaves anything to compress; for example
        // 10 messages send 6 to the model and keep the last 4 as they are.
        if (all.size < 6) {
            vm.messages.updateState(null, CollectionUtils.append("消息较少，暂不需要压缩", vm.messages.value as Collection<Any?>))
            return
        }

        // Set only after the early checks and inside try/finally, so every later exit, including
        // the blank-result return, clears it.
        vm.isGenerating.updateState(null, true)
        try {
            val keep = 4
            val toCompress = CollectionUtils.dropLast(keep, all)
            val historyBuffer = CollectionUtils.joinToString(
                toCompress, "\n\n", null, null, JoinTransform(17), 30
            )
            val priorSummary = record?.summary

            val systemMsg = ApiMessage.create(
                "system",
                "你是对话压缩器。将对话历史压缩为简洁的要点摘要，保留：任务目标、关键结论、重要上下文（人名/路径/偏好/约束）、未完成事项。使用中文，500 字以内，直接输出摘要，不要客套。"
            )
            val userContent = buildString {
                val pre = priorSummary
                // An earlier summary is folded in, so repeated compression builds on older context
                // rather than dropping it.
                if (!pre.isNullOrBlank()) append("已有更早的摘要：\n").append(pre).append("\n\n请把下面的新对话并入摘要：\n\n")
                append(historyBuffer)
            }
            val request = ChatCompletionRequest(
                model = resolved.model,
                messages = ListUtils.of(systemMsg, ApiMessage.create("user", userContent)),
                temperature = 0.3,
                streamOptions = if (resolved.provider.supportsStreamOptions) StreamOptions() else null
            )

            val result = MutableBox()
            // Starts empty, so a stream with no output reaches the blank check below.
            result.value = ""
            vm.api.streamCompletion(request, resolved.provider).collect(StreamCollector(result, 0))
            val summaryText = result.value as String

            if (StringUtils.isBlank(summaryText)) {
                vm.messages.updateState(null, CollectionUtils.append("压缩失败：模型返回为空", vm.messages.value as Collection<Any?>))
                return
            }
            // After the blank check the trimmed text is never blank, so summary is non-null here.
            val summary = summaryText.trim().let { if (StringUtils.isBlank(it)) null else it }
            DatabaseUtils.performSuspending(
                SummaryRequest(summary, System.currentTimeMillis(), vm.conversationId),
                vm.chatRepository.dao.database,
                false,
                true
            )

            // Only the compressed part is handed to the background task; the kept tail is
            // untouched.
            CoroutineHelpers.runIn(DispatcherHolder.background, CompressedMessagesTask(toCompress, vm, null))

            vm.messages.updateState(
                null,
                CollectionUtils.append(
                    "已压缩 " + toCompress.size + " 条历史消息，上下文更轻了",
                    vm.messages.value as Collection<Any?>
                )
            )
        } catch (e: Throwable) {
            val value = vm.messages.value as Collection<Any?>
            // Falls back to the exception's class name when it carries no message.
            val message = e.message ?: e.javaClass.simpleName
            vm.messages.updateState(null, CollectionUtils.append("压缩失败：" + message, value))
        } finally {
            vm.isGenerating.updateState(null, false)
        }
    }
}
