/*
 * Sends the conversation to the resolved provider and model, then streams the reply into a
 * placeholder assistant message. Settings and the conversation are read once. Image models go to
 * prompt refining or image generation, and video models go to video generation. Every other model
 * gets a streaming chat request built from a system prompt, an optional summary and recent
 * history. Each delta is added to the content and reasoning and pushed to streamingMessage. The
 * result is then saved as a normal message, or saved with a command prefix and passed to
 * executeCommand. Inside the chat branch, every exit resets isSending under NonCancellable.
 */
package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.StreamOptions
import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * 发送消息并流式接收模型回复。
 */
internal suspend fun ChatViewModel.runSendMessage() {
        val settings = settingsRepository.settingsFlow.first()
        val conversation = chatRepository.observeConversation(conversationId).first()
        val resolved = ChatViewModel.resolveProviderModel(settings, conversation)
        val provider = resolved.provider
        val modelId = resolved.model

        // This returns before any placeholder exists, so streamingMessage is left as it was.
        if (!resolved.isConfigured()) {
            notices.value += "请先在「设置」中配置服务商与 API Key"
            return
        }

        // 决定模型类型：文本 / 生图 / 生视频
        val selectedModel = provider.models.firstOrNull { it.id == modelId }
        // 仅支持视觉的模型才附带用户图片
        val supportsVision = selectedModel?.supportsVision == true

        // The placeholder fixes one id and createdAt. Every streamed update, the saved reply and
        // any error message are copies of it, so they all share that id.
        val assistantPlaceholder = ChatMessage(
            id = UUID.randomUUID().toString(),
            conversationId = this.conversationId,
            role = MessageRole.ASSISTANT,
            content = "",
            createdAt = System.currentTimeMillis(),
        )
        streamingMessage.value = assistantPlaceholder

        // These branches return before the try block, so this function neither catches their
        // failures nor resets isSending for them.
        if (selectedModel != null && selectedModel.isImage) {
            if (settings.paintPolish) {
                PromptRefineCo(provider, modelId, assistantPlaceholder)
                return
            }
            generateImage(provider, modelId, assistantPlaceholder)
            return
        }

        if (selectedModel != null && selectedModel.isVideo) {
            generateVideo(provider, modelId, assistantPlaceholder)
            return
        }

        try {
            // 常规聊天
            val systemPrompt = (conversation?.systemPrompt?.takeIf { it.isNotBlank() }
                ?: settings.systemPrompt)
                .let { base ->
                    val cmdPrompt = ChatViewModel.buildDeviceCommandPrompt(settings)
                    // For example, base "Be brief" with a command prompt P becomes "Be
                    // brief\n\nP". A blank base gives just P, and a null command prompt leaves the
                    // base unchanged.
                    if (cmdPrompt != null) {
                        if (base.isNotBlank()) "$base\n\n$cmdPrompt" else cmdPrompt
                    } else {
                        base
                    }
                }
            // Errored and hidden messages are removed before takeLast(40), so the 40 counts only
            // the kept messages. Anything older reaches the model only through the summary.
            val history = chatRepository.listMessages(conversationId)
                .filter { it.status != MessageStatus.ERROR && !ChatViewModel.isHidden(it) }
                .takeLast(40)
            val apiMessages = mutableListOf<ApiMessage>()
            apiMessages.add(ApiMessage.create("system", systemPrompt))
            val summary = conversation?.summary?.takeIf { it.isNotBlank() }
            if (summary != null) {
                apiMessages.add(
                    ApiMessage.create(
                        "system",
                        "以下是更早对话的摘要，可作为上下文参考：\n$summary",
                    ),
                )
            }
            history.forEach { msg ->
                when (msg.role) {
                    MessageRole.USER -> {
                        // Attachments are encoded only for vision models. mapNotNull drops any
                        // attachment that ImageEncoder returns null for, and if none remain the
                        // message is sent as plain text.
                        val imageUrls = if (supportsVision) {
                            msg.attachments.mapNotNull { ImageEncoder.encode(it) }
                        } else emptyList()
                        apiMessages.add(
                            if (imageUrls.isNotEmpty()) {
                                ApiMessage.userMessageWithImages(msg.content, imageUrls)
                            } else {
                                ApiMessage.create("user", msg.content)
                            },
                        )
                    }
                    // Messages with any other role are left out of the request.
                    MessageRole.ASSISTANT -> apiMessages.add(ApiMessage.create("assistant", msg.content))
                    else -> {}
                }
            }

            val request = ChatCompletionRequest(
                model = modelId,
                messages = apiMessages.toList(),
                temperature = settings.temperature,
                streamOptions = if (provider.supportsStreamOptions) StreamOptions() else null,
            )

            var content = ""
            var reasoning = ""
            var usage: UsageStats? = null

            apiClient.stream(request, provider).collect { delta ->
                content += delta.content
                reasoning += delta.reasoning
                // This keeps the latest non-null usage, so a later chunk without usage does not
                // erase token counts from an earlier chunk.
                usage = delta.usage ?: usage
                streamingMessage.value = assistantPlaceholder.copy(
                    content = content,
                    reasoning = reasoning,
                )
            }

            // This sets the final text again after collection ends, even when the stream sent no
            // deltas.
            streamingMessage.value = assistantPlaceholder.copy(
                content = content,
                reasoning = reasoning,
            )

            // When both content and reasoning are blank, nothing is saved and only a notice is
            // shown.
            if (content.isBlank() && reasoning.isBlank()) {
                withContext(NonCancellable) { isSending = false }
                notices.value += "模型未返回内容，请重试或换个说法"
                return
            }

            val finalMessage = assistantPlaceholder.copy(
                content = content,
                reasoning = reasoning,
                promptTokens = usage?.promptTokens ?: 0,
                completionTokens = usage?.completionTokens ?: 0,
                status = MessageStatus.DONE,
            )

            // 检测模型输出的设备指令并执行
            if (settings.deviceCommandsEnabled && commandRounds < 5) {
                // commandRounds < 5 allows at most five matched commands in a row. Each match
                // increments the counter before the command runs.
                val available = ChatViewModel.availableCommands(settings)
                val parsed = DeviceCommand.matchCommand(content, available)
                if (parsed != null) {
                    val (cmd, args) = parsed
                    commandRounds++
                    val displayName = cmd.displayName.ifBlank { cmd.name }
                    val cmdMsg = finalMessage.copy(
                        content = "🔧 调用指令：$displayName\n$content",
                    )
                    saveMessage(cmdMsg)
                    // isSending is cleared before executeCommand runs, and the prefixed message is
                    // already saved at that point.
                    withContext(NonCancellable) { isSending = false }
                    executeCommand(cmd, args)
                    return
                }
            }
            // 模型试图调用指令但格式未识别
            if (settings.deviceCommandsEnabled && content.length <= 300 && content.contains("\"cmd\"")) {
                // This fallback fires only when no command matched. It needs content of at most
                // 300 characters that contains a "cmd" key, and it quotes the first 80 characters.
                notices.value += "模型尝试调用指令但格式未识别：${content.take(80)}"
            }

            saveMessage(finalMessage)
            withContext(NonCancellable) { isSending = false }
        } catch (e: CancellationException) {
            // 被取消时保留已经流式收到的内容
            val current = streamingMessage.value
            // On cancellation, any non-blank partial output is saved as DONE. The exception is
            // then rethrown so cancellation still propagates.
            if (current != null && (current.content.isNotBlank() || current.reasoning.isNotBlank())) {
                saveMessage(current.copy(status = MessageStatus.DONE))
            }
            withContext(NonCancellable) { isSending = false }
            throw e
        } catch (e: Throwable) {
            // Other failures save an ERROR message with empty content. The error text is the
            // exception message, or the exception's class name if the message is null.
            saveMessage(
                assistantPlaceholder.copy(
                    content = "",
                    status = MessageStatus.ERROR,
                    error = e.message ?: e.javaClass.simpleName,
                ),
            )
            withContext(NonCancellable) { isSending = false }
        }
}
