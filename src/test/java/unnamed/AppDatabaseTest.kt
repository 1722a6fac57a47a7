package unnamed

import com.renrilin.app.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private fun open(): AppDatabase = AppDatabase.Companion.build(RuntimeEnvironment.getApplication())

    private fun message(id: String, chat: String, at: Long) =
        ConversationEntity(id, chat, "USER", "hi $id", null, "", 0, 0, "DONE", null, at)

    @Test
    fun chatsAndMessagesSurviveClosingAndReopening() = runBlocking {
        val first = open()
        first.getDatabase().upsertSession(ChatSessionEntity("c1", "新对话", "p", null, null, null, 1, 1))
        first.getDatabase().insert(message("m1", "c1", 5))
        first.close()

        val second = open()
        assertEquals("新对话", second.getDatabase().getSession("c1")?.title)
        assertEquals(listOf("m1"), second.getDatabase().listConversations("c1").map { it.id })
        second.close()
    }

    @Test
    fun messageFlowEmitsAgainAfterWrite() = runBlocking {
        val db = open()
        val dao = db.getDatabase()
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.observeMessages("c1").collect { list -> seen.send(list.map { it.id }) } }
        assertEquals(emptyList<String>(), withTimeout(10_000) { seen.receive() })
        dao.upsert(message("m1", "c1", 5))
        assertEquals(listOf("m1"), withTimeout(10_000) { seen.receive() })
        job.cancel()
        db.close()
    }
}
