/*
 * Refines the drawing prompt before image generation. It picks a chat model that is neither an
 * image nor a video model, then joins the session's requirement messages into one history text and
 * streams a completion for it. It parses a JSON object from the reply to get a merged prompt and a
 * use_reference flag, and passes both to generateImage. If no chat model is found, it generates
 * directly with null refinement arguments; if refinement fails, it shows a notice and does the
 * same.
 */
package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.StreamOptions
import com.renrilin.app.domain.model.AiProvider
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * 生图前的提示词优化：把本次绘画会话的需求演化记录交给对话模型，整合成一条
 * 完整的绘图 prompt，并由模型判断是否基于上一张已生成的图片做迭代修改。
 * 无可用对话模型或优化失败时回退为直接生图。
 */
internal suspend fun ChatViewModel.PromptRefineCo(
    provider: AiProvider,
    model: String,
    genMessage: ChatMessage
) {
    // Settings are read once through first(), so later settings changes do not affect this run.
    val settings = settingsRepository.settingsFlow.first()
    // 选择一个可用的对话模型：优先本轮所用服务的首个非媒体模型，其次当前选中的模型，
    // 最后是已配置服务中的首个非媒体模型
    val textModel: Pair<AiProvider, String>? =
        provider.models.firstOrNull { !it.isImage && !it.isVideo }?.let { provider to it.id }
            ?: run {
                // The selected model is used only if it exists in its provider, is neither image
                // nor video, and has a non-blank API key whenever the provider requires one.
                val selected = settings.resolveProvider()
                val selectedId = settings.resolveModelId()
                if (selected != null && !selectedId.isBlank()) {
                    val selectedModel = selected.models.firstOrNull { it.id == selectedId }
                    if (selectedModel != null && !selectedModel.isImage && !selectedModel.isVideo &&
                        (!selected.requiresApiKey || !selected.apiKey.isBlank())
                    ) {
                        return@run selected to selectedId
                    }
                }
                // Last resort: providers that require a key but have a blank one are skipped, and
                // the first remaining provider with a text model wins.
                settings.providers.firstNotNullOfOrNull { p ->
                    if (p.requiresApiKey && p.apiKey.isBlank()) return@firstNotNullOfOrNull null
                    p.models.firstOrNull { !it.isImage && !it.isVideo }?.let { m -> p to m.id }
                }
            }
    if (textModel == null) {
        // 无可用对话模型：跳过优化直接生图，不阻断创作
        notices.value = notices.value + "未找到可用的对话模型进行润色，直接生成"
        generateImage(provider, model, genMessage, null, null)
        return
    }
    val (textProvider, textModelId) = textModel

    // 本次绘画会话的需求演化记录
    val allMessages = chatRepository.listMessages(conversationId)
    val requirements = collectRequirements(allMessages)
    // With no requirements, the flag is cleared under NonCancellable so it is reset even if the
    // coroutine is being cancelled, and nothing is generated.
    if (requirements.isEmpty()) {
        notices.value = notices.value + "请先输入绘画描述"
        withContext(NonCancellable) { isGenerating.value = false }
        return
    }
    val history = requirements.joinToString("\n") { it.content }

    // 最近一条用户消息带有附件时，提示模型描述对参考图的改造效果
    val latest = chatRepository.listMessages(conversationId)
    val lastUser = latest.lastOrNull { it.role == MessageRole.USER }
    // This is false when there is no user message or its attachment list is null or empty.
    val hasReference = !lastUser?.attachments.isNullOrEmpty()
    val referenceHint = if (hasReference) " 用户还附带了一张参考图，提示词需描述对参考图的改造效果。" else ""

    val systemPrompt = ("你是顶级 AI 绘画提示词工程师。下面是用户本次绘画会话的需求演化记录（从早到晚）。" +
        "请整合其中所有仍然有效的要求，只输出一行 JSON：" +
        "{\"prompt\":\"整合后的完整绘画提示词，中文150字以内，涵盖主体细节/场景构图/艺术风格/光线/色调\"," +
        "\"use_reference\":true或false}。" +
        "use_reference 表示是否应基于会话中上一张已生成的图片做迭代修改：" +
        "用户想微调、替换、增删元素、改变局部时为 true；想要全新画面时为 false。" +
        "不要输出 JSON 以外的任何文字。") + referenceHint

    val request = ChatCompletionRequest(
        model = textModelId,
        messages = listOf(ApiMessage.create("system", systemPrompt), ApiMessage.create("user", history)),
        temperature = 0.7,
        streamOptions = if (textProvider.supportsStreamOptions) StreamOptions() else null
    )

    streamingMessage.value = genMessage.copy(content = "✍️ 正在整合需求并优化提示词…")

    // 以流式拼接 AI 输出，最终解析为 JSON 的 prompt / use_reference 字段；
    // 失败或空结果回退到直接生图。
    var raw = ""
    try {
        // Only StreamChunk contents are appended; other event types are ignored.
        apiClient.stream(request, textProvider).collect { event ->
            when (event) {
                is StreamChunk -> raw += event.content
                else -> Unit
            }
        }

        var refinedPrompt = raw.trim()
        // Taking the text from the first '{' to the last '}' allows extra text around the JSON,
        // e.g. `ok {"prompt":"cat"} done` yields `{"prompt":"cat"}`.
        val start = raw.indexOf('{')
        val end = raw.lastIndexOf('}')
        val useReference = if (start >= 0 && start < end) {
            try {
                // A parse error or a non-object result is caught below. The flag then becomes
                // false and refinedPrompt stays as the trimmed raw text.
                val obj = json.parseToJsonElement(raw.substring(start, end + 1)) as JsonObject
                (obj["prompt"] as? JsonPrimitive)?.content?.trim()
                    ?.takeIf { !it.isBlank() }
                    ?.let { refinedPrompt = it }
                (obj["use_reference"] as? JsonPrimitive)?.content?.equals("true", ignoreCase = true) ?: false
            } catch (t: Throwable) {
                false
            }
        } else {
            false
        }

        // This IOException is caught by the generic handler below, which falls back to direct
        // generation.
        if (refinedPrompt.isBlank()) {
            throw IOException("润色结果为空")
        }
        // The flag is stored under the original message id, not under the new id created below.
        useReferenceMap[genMessage.id] = useReference
        saveMessage(
            genMessage.copy(
                content = "🎨 优化后的绘画提示词：\n\n$refinedPrompt",
                status = MessageStatus.DONE
            )
        )
        // A fresh id and timestamp keep the image result separate from the prompt message just
        // saved.
        generateImage(provider, model, genMessage.copy(id = UUID.randomUUID().toString(), createdAt = System.currentTimeMillis()), refinedPrompt, useReference)
    } catch (e: CancellationException) {
        withContext(NonCancellable) { isGenerating.value = false }
        throw e
    } catch (e: Throwable) {
        notices.value = notices.value + "提示词优化失败，直接生成：${e.message ?: e::class.java.simpleName}"
        // The placeholder text is replaced with the original message before falling back.
        streamingMessage.value = genMessage
        generateImage(provider, model, genMessage, null, null)
    }
}
