/*
 * Summarises older chat messages into a stored conversation summary through a streamed model call.
 * compress checks that a provider is configured and that there are at least six messages. It folds
 * all but the last four messages, plus any earlier summary, into one prompt and collects the
 * streamed reply. It then stores the summary and launches CompressedMessagesTask for the folded
 * messages. isGenerating is true during the work and reset in finally, and every outcome is
 * appended to notices.
 */
package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.StreamOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HistoryCompressor(val viewModel: ChatViewModel) {

    /**
     * Summarises the conversation history with the configured model, stores the
     * summary and reports the outcome through the view model's notices.
     */
    suspend fun compress(scope: CoroutineScope) {
        val settings = viewModel.settingsRepository.settingsFlow.first()
        val record = viewModel.chatRepository.getConversation(viewModel.conversationId)
        val resolved = ChatViewModel.resolveProviderModel(settings, record)
        if (!resolved.isConfigured()) {
            viewModel.notices.value += "请先配置服务商与 API Key 再压缩"
            return
        }

        val all = viewModel.chatRepository.listMessages(viewModel.conversationId)
        // Both early returns happen before isGenerating is set, so they need no reset.
        if (all.size < 6) {
            viewModel.notices.value += "消息较少，暂不需要压缩"
            return
        }

        viewModel.isGenerating.value = true
        try {
            val keep = 4
            // With 10 messages, dropLast(4) leaves the first 6 to fold into the summary.
            val toCompress = all.dropLast(keep)
            val historyBuffer = toCompress.joinToString(
                "\n\n"
            ) { (if (it.role == MessageRole.USER) "用户" else "助手") + "：" + it.content }
            val priorSummary = record?.summary

            val systemMsg = ApiMessage.create(
                "system",
                "你是对话压缩器。将对话历史压缩为简洁的要点摘要，保留：任务目标、关键结论、重要上下文（人名/路径/偏好/约束）、未完成事项。使用中文，500 字以内，直接输出摘要，不要客套。"
            )
            val userContent = buildString {
                // The earlier summary goes first, so the model merges the new lines into it rather
                // than starting over.
                if (!priorSummary.isNullOrBlank()) append("已有更早的摘要：\n").append(priorSummary).append("\n\n请把下面的新对话并入摘要：\n\n")
                append(historyBuffer)
            }
            val request = ChatCompletionRequest(
                model = resolved.model,
                messages = listOf(systemMsg, ApiMessage.create("user", userContent)),
                temperature = 0.3,
                streamOptions = if (resolved.provider.supportsStreamOptions) StreamOptions() else null
            )

            var result = ""
            // Chunks are joined in arrival order, and nothing is stored until the stream ends; a
            // stream exception lands in the catch below.
            viewModel.apiClient.stream(request, resolved.provider).collect { result += it.content }

            if (result.isBlank()) {
                viewModel.notices.value += "压缩失败：模型返回为空"
                // This return is inside try, so finally still clears isGenerating.
                return
            }
            val summary = result.trim().let { if (it.isBlank()) null else it }
            DatabaseUtils.performSuspending(
                SummaryRequest(summary, System.currentTimeMillis(), viewModel.conversationId),
                viewModel.chatRepository.dao.database,
                false,
                true
            )

            // The task is launched and not awaited, so its errors never reach this catch, and the
            // notice below can appear before it finishes.
            scope.launch(Dispatchers.IO) { CompressedMessagesTask(toCompress, viewModel).run() }

            viewModel.notices.value +=
                "已压缩 " + toCompress.size + " 条历史消息，上下文更轻了"
        } catch (e: Throwable) {
            val message = e.message ?: e.javaClass.simpleName
            viewModel.notices.value += "压缩失败：" + message
        } finally {
            viewModel.isGenerating.value = false
        }
    }
}
