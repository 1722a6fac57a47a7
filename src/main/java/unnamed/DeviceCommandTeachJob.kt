/*
 * Sends the model a one-time user message that teaches it the device-command calling convention,
 * then asks for a reply. It gates on the settings flag and on at least one enabled command,
 * posting a notice and stopping otherwise. On the way, it writes a markdown catalog of the enabled
 * commands to app storage. The message is saved and the conversation touched before the completion
 * starts, so the request includes it.
 */
package unnamed

import com.renrilin.app.domain.model.DeviceCommand
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.first

class DeviceCommandTeachJob(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        // Takes only the current settings snapshot; later changes don't affect this run.
        val settings = viewModel.settingsRepository.settingsFlow.first()
        if (!settings.deviceCommandsEnabled) {
            viewModel.notices.value += "设备指令已关闭，请到「指令」页开启"
            return
        }

        val available = ChatViewModel.availableCommands(settings)
        val enabled = available.filter { it.enabled }
        if (enabled.isEmpty()) {
            viewModel.notices.value += "没有可用的设备指令"
            return
        }

        // The message gives only the enabled count; per-command details are left to the system
        // prompt and the archived file.
        val studyText = buildString {
            append("【指令加载】设备指令集已启用，共 ${enabled.size} 条（清单见系统说明）。")
            append("\n调用约定：需要操作设备时仅输出一行 {\"cmd\":\"指令名\",\"args\":{参数}}，不要任何其他文字；系统会以「[设备指令结果]」回传结果，你再结合结果回答。")
            append("\n确认已理解请回复：✅ 已加载设备指令")
        }

        // Archives the enabled commands as a markdown catalog in app storage.
        val catalogCommands: List<DeviceCommand> = ChatViewModel.availableCommands(settings)
        // Any I/O failure yields null and skips the archive notice without stopping the teaching
        // step. Each run overwrites the previous file.
        val catalogPath = runCatching {
            val dir = File(viewModel.deviceTools.context.filesDir, "device_logs")
            dir.mkdirs()
            val file = File(dir, "device_commands.md")
            val text = buildString {
                append("# 设备指令清单")
                append('\n')
                append('\n')
                append("模型调用格式：`{\"cmd\":\"指令名\",\"args\":{参数}}`，仅输出一行 JSON。")
                append('\n')
                append('\n')
                for (command in catalogCommands.filter { it.enabled }) {
                    // A blank display name falls back to the call name.
                    val title = command.displayName.ifBlank { command.name }
                    append("## " + title)
                    append('\n')
                    append("- 调用名：`" + command.name + "`")
                    append('\n')
                    append("- 说明：" + command.description)
                    append('\n')
                    append("- 参数：" + command.argsSpec)
                    append('\n')
                    append("- 动作类型：" + command.actionType)
                    append('\n')
                    // Blank permissions become null, so the permission line is left out.
                    val permission = command.requiredPermission.ifBlank { null }
                    if (permission != null) {
                        append("- 所需权限：" + permission)
                        append('\n')
                    }
                    append('\n')
                }
            }
            file.writeText(text)
            file.absolutePath
        }.getOrNull()
        if (catalogPath != null) {
            viewModel.notices.value += "指令清单已存档：device_logs/device_commands.md"
        }

        viewModel.chatRepository.upsertMessage(
            ChatMessage(
                id = UUID.randomUUID().toString(),
                conversationId = viewModel.conversationId,
                role = MessageRole.USER,
                content = studyText,
            )
        )
        viewModel.chatRepository.touchConversation(viewModel.conversationId)

        viewModel.notices.value += "指令教学已发送，等待模型确认加载…"

        // Runs last, so the completion sees the stored teaching message.
        viewModel.startCompletion()
    }
}
