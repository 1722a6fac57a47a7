/*
 * Exercises the ChatRepository that MainActivity creates, on its real SQLite database. The tests
 * cover creating, listing, searching, renaming and pruning chats, messages with attachments,
 * drafts, stats and the message flow. Each test gets a new activity, uses its repository directly
 * inside runBlocking, and finish closes the database and then the activity. One test closes the
 * database partway through and builds a second one on the same file to show the data persists.
 */
package unnamed

import android.content.Intent
import com.renrilin.app.MainActivity
import com.renrilin.app.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat jobs through the repository that MainActivity creates, on a real SQLite file. */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    // Started on a chat of its own, so the launcher makes none: the tests count the chats.
    private var controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("conversationId", "none")).setup()
    /**
     * A var so that the reopening test can swap in a repository over the rebuilt database.
     */
    private var repo = controller.get().chatRepository

    @After
    fun finish() = closeApp()

    private fun closeApp() {
        controller.get().database.close()
        controller.pause().stop().destroy()
    }

    private fun setAutoPrune(on: Boolean) = runBlocking { controller.get().settingsStore.setAutoPruneChats(on) }

    /**
     * Content is derived from the id, and at sets createdAt, which orders the messages in the
     * tests below.
     */
    private fun msg(id: String, chat: String, role: MessageRole, at: Long, attachments: List<String> = emptyList()) =
        ChatMessage(id, chat, role, "text $id", attachments = attachments, createdAt = at)

    @Test
    fun createStoresBlankModelAndPromptAsNull() = runBlocking {
        // A blank model (a single space) and an empty prompt are both stored as null.
        val chat = repo.createConversation("新对话", "p1", model = " ", systemPrompt = "")
        val stored = repo.getConversation(chat.id)!!
        assertEquals("p1", stored.providerId)
        assertNull(stored.modelId)
        assertNull(stored.systemPrompt)
    }

    @Test
    fun chatsAndMessagesSurviveClosingAndReopening() = runBlocking {
        val chat = repo.createConversation("新对话", "p", "gpt-x")
        repo.insertMessage(msg("m1", chat.id, MessageRole.USER, 1, listOf("/img/a.png")))
        // The process ends (its database closes) and the next one opens the same file.
        controller.get().database.close()
        val reopened = AppDatabase.Companion.build(controller.get())
        // The new repository is wired to the rebuilt database's DAO and to the activity's other
        // collaborators.
        repo = ChatRepository(reopened.chatDao(), controller.get().providerUrls, controller.get().settingsStore)
        assertEquals("gpt-x", repo.getConversation(chat.id)!!.modelId)
        assertEquals(listOf(listOf("/img/a.png")), repo.listMessages(chat.id).map { it.attachments })
    }

    @Test
    fun listsAndSearchesChatsNewestFirst() = runBlocking {
        val trip = repo.createConversation("旅行计划", "p")
        // The sleep gives the two chats distinct times, so the newest-first order is fixed.
        Thread.sleep(2)
        val code = repo.createConversation("代码评审", "p")
        // An empty query lists every chat.
        assertEquals(listOf(code.id, trip.id), repo.searchConversations("").map { it.id })
        assertEquals(listOf(trip.id), repo.searchConversations("旅行").map { it.id })
    }

    @Test
    fun renameAndSuggestedTitleOnlyReplacesDefault() = runBlocking {
        val chat = repo.createConversation("新对话", "p")
        // A suggested title replaces only the default title; after a rename it is ignored.
        repo.touchConversation(chat.id, "天气")
        assertEquals("天气", repo.getConversation(chat.id)!!.title)
        repo.updateTitle(chat.id, "我的标题")
        repo.touchConversation(chat.id, "别的")
        assertEquals("我的标题", repo.getConversation(chat.id)!!.title)
    }

    @Test
    fun perChatModelAndSystemPrompt() = runBlocking {
        val chat = repo.createConversation("新对话", "p")
        repo.updateConversationSettings(chat.id, "gpt-x", "简短回答")
        assertEquals("gpt-x" to "简短回答", repo.getConversation(chat.id)!!.let { it.modelId to it.systemPrompt })
        // Blank values clear both settings back to null.
        repo.updateConversationSettings(chat.id, "", " ")
        assertEquals(null to null, repo.getConversation(chat.id)!!.let { it.modelId to it.systemPrompt })
    }

    @Test
    fun savesAndReadsMessagesWithAttachments() = runBlocking {
        repo.insertMessage(msg("m1", "c", MessageRole.USER, 1, listOf("/img/a.png", "/img/b.png")))
        repo.insertMessage(msg("m2", "c", MessageRole.ASSISTANT, 2))
        // A message in another chat, which must not appear in this listing.
        repo.insertMessage(msg("x", "other", MessageRole.USER, 3))
        val read = repo.listMessages("c")
        assertEquals(listOf(listOf("/img/a.png", "/img/b.png"), emptyList<String>()), read.map { it.attachments })
        assertEquals(listOf(MessageRole.USER, MessageRole.ASSISTANT), read.map { it.role })
    }

    @Test
    fun updatesAMessage() = runBlocking {
        val m = msg("m1", "c", MessageRole.ASSISTANT, 1)
        repo.insertMessage(m)
        // updateMessage rewrites the status and error. upsert then overwrites the whole row, and
        // updateMessageContent changes only its text.
        repo.updateMessage(m.copy(content = "", status = MessageStatus.ERROR, error = "timeout"))
        val failed = repo.listMessages("c").single()
        assertEquals(MessageStatus.ERROR to "timeout", failed.status to failed.error)
        repo.upsertMessage(m.copy(content = "重试成功"))
        repo.updateMessageContent("m1", "最终")
        assertEquals(listOf("最终"), repo.listMessages("c").map { it.content })
    }

    @Test
    fun deletesTheLastExchange() = runBlocking {
        repo.insertMessage(msg("u1", "c", MessageRole.USER, 1))
        repo.insertMessage(msg("a1", "c", MessageRole.ASSISTANT, 2))
        repo.insertMessage(msg("u2", "c", MessageRole.USER, 3))
        repo.insertMessage(msg("a2", "c", MessageRole.ASSISTANT, 4))
        // Only the last user message and its reply are removed.
        repo.deleteLastExchange("c")
        assertEquals(listOf("u1", "a1"), repo.listMessages("c").map { it.id })
    }

    @Test
    fun keepsADraftPerChat() = runBlocking {
        repo.saveDraft("c1", "写到一半")
        repo.saveDraft("c2", "另一个")
        // A chat with no draft reads as an empty string.
        assertEquals(listOf("写到一半", "另一个", ""), listOf("c1", "c2", "c3").map { repo.getDraft(it) })
    }

    @Test
    fun prunesToFiftyChatsOnlyWhenTheSettingIsOn() = runBlocking {
        setAutoPrune(false)
        val oldest = repo.createConversation("oldest", "p")
        repo.insertMessage(msg("m", oldest.id, MessageRole.USER, 1))
        Thread.sleep(5)
        // The 49 chats make 50 while pruning is off. With pruning on, creating the 51st removes
        // the oldest, and Stats(50, 0) shows its only message went with it.
        repeat(49) { repo.createConversation("chat $it", "p") }
        assertEquals(50, repo.getStats().conversationCount)
        setAutoPrune(true)
        // The sleeps give the oldest and newest chats strictly different times.
        Thread.sleep(5)
        val newest = repo.createConversation("newest", "p")
        assertEquals(Stats(50, 0), repo.getStats())
        assertEquals(newest.id, repo.searchConversations("").first().id)
    }

    @Test
    fun readsStats() = runBlocking {
        val chat = repo.createConversation("新对话", "p")
        repo.insertMessage(msg("m1", chat.id, MessageRole.USER, 1))
        repo.insertMessage(msg("m2", chat.id, MessageRole.ASSISTANT, 2))
        assertEquals(Stats(1, 2), repo.getStats())
    }

    @Test
    fun unknownStoredRoleAndStatusReadAsUserAndDone() = runBlocking {
        // Written straight to the DAO with a role and status the enums do not know and an
        // attachments value that does not parse.
        repo.dao.insert(MessageEntity("m1", "c", "SYSTEM", "x", null, "not json", 0, 0, "STREAMING", null, 1))
        val read = repo.listMessages("c").single()
        assertEquals(listOf(MessageRole.USER, MessageStatus.DONE, emptyList<String>()), listOf(read.role, read.status, read.attachments))
    }

    @Test
    fun messageFlowEmitsAgainAfterAWrite() = runBlocking {
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        // Collected on IO into an unlimited channel, so emissions are kept in order without
        // blocking. The first emission is the empty list, before any write.
        val job = launch(Dispatchers.IO) { repo.observeMessages("c").collect { list -> seen.send(list.map { it.id }) } }
        assertEquals(emptyList<String>(), withTimeout(10_000) { seen.receive() })
        repo.upsertMessage(msg("m1", "c", MessageRole.USER, 1))
        assertEquals(listOf("m1"), withTimeout(10_000) { seen.receive() })
        job.cancel()
    }
}
