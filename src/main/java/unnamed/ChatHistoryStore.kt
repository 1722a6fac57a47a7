package unnamed

import android.content.Context
import com.renrilin.app.ui.remote.RemoteMessage
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Keeps the remote chat's messages in a JSON file of the app's files folder. */
class ChatHistoryStore(context: Context) {
    private val file = File(context.filesDir, "remote_chat.json")

    fun loadHistory(): List<RemoteMessage> {
        if (!file.exists()) return emptyList()
        return Json.parseToJsonElement(file.readText()).jsonArray.map {
            val entry = it.jsonObject
            RemoteMessage(entry.getValue("role").jsonPrimitive.content, entry.getValue("text").jsonPrimitive.content, entry.getValue("streaming").jsonPrimitive.boolean)
        }
    }

    /** One writer at a time: the delayed save and the one when the view model is cleared may meet. */
    @Synchronized
    fun saveHistory(messages: List<RemoteMessage>) {
        val array = JsonArray(messages.map {
            JsonObject(mapOf("role" to JsonPrimitive(it.role), "text" to JsonPrimitive(it.text), "streaming" to JsonPrimitive(it.streaming)))
        })
        file.writeText(array.toString())
    }
}
