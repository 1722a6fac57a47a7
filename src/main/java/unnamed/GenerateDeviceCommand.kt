/*
 * Turns a user's free-text description into a DeviceCommand by sending it, together with
 * DeviceCommand's system prompt, to the AI provider chosen in the current settings and parsing the
 * streamed reply. The view model's loadingState and errorState report progress and failures, while
 * a parsed command goes to onCommand.
 */
package unnamed

import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.coroutines.flow.first

import java.io.IOException

/**
 * 通过 AI 服务把用户的自然语言描述转换为设备指令
 */
class GenerateDeviceCommand(
    private val viewModel: SettingsViewModel,
    private val userPrompt: String,
    private val onCommand: (DeviceCommand) -> Unit
) {
    /**
     * 请求生成指令；失败或结果不完整时写入错误信息
     */
    suspend fun generate() {
        // Raising the flag and clearing the old error first keeps an earlier failure message from
        // lingering during a retry.
        viewModel.loadingState.value = true
        viewModel.errorState.value = null
        runCatching {
            // Takes one snapshot of the settings at call time and does not follow later changes.
            val settings = viewModel.settingsRepository.settingsFlow.first()
            val provider = settings.resolveProvider()
            val modelId =
                settings.resolveModelId()
            // A missing provider, a blank model id, or a required but blank API key all become an
            // IOException, so they reach onFailure with this message.
            if (provider == null || modelId.isBlank() || (provider.requiresApiKey &&
                        provider.apiKey.isBlank())) {
                throw IOException("请先配置可用的 AI 服务商")
            }
            val messages = listOf(
                ApiMessage.create(
                    "system",
                    DeviceCommand.systemPrompt
                ),
                ApiMessage.create(
                    "user",
                    userPrompt.trim()
                )
            )
            val request =
                ChatCompletionRequest(
                    modelId,
                    messages,
                    0.0,
                    null
                )
            // Chunks are joined in arrival order, and parsing runs only after collect returns with
            // the full text.
            var assistantMessage = ""
            viewModel.aiCoordinator.stream(request, provider)
                .collect { chunk ->
                    assistantMessage += chunk
                }
            DeviceCommand.parseGeneratedCommand(assistantMessage)
        }.onSuccess { command ->
            viewModel.loadingState.value = false
            // A null parse result counts as an error even though the request itself succeeded.
            if (command != null) {
                onCommand(command)
            } else {
                viewModel.errorState.value =
                    "AI 生成的配置不完整，请换种说法再试或手动填写"
            }
        }.onFailure { error ->
            viewModel.loadingState.value = false
            viewModel.errorState.value = "生成失败：${error.message ?: "未知错误"}"
        }
    }
}
