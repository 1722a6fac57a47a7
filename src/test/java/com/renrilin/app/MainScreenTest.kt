package com.renrilin.app

import com.renrilin.app.data.settings.ChatBackground
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.NavigationController
import unnamed.Shown

/** MainActivity composes ChatScreen: the chat first, the six tabs on the tab routes, the chat background from the settings. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun MainActivity.shown(): Shown {
        ShadowLooper.idleMainLooper()
        return composer!!.shown
    }

    private fun Shown.routes() = all().filter { it.kind == "route" }.map { it.text }

    private fun Shown.tabs() = all().filter { it.kind == "tab" }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun tabsShowOnTheTabRoutesAndGoToTheirRoutes() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            var shown = activity.shown()
            assertEquals(listOf("chat"), shown.routes())
            assertTrue(shown.tabs().isEmpty())

            (shown.find("chat")!!.style as NavigationController).navigate("sessions")
            shown = activity.shown()
            assertEquals(listOf("sessions"), shown.routes())
            assertEquals(listOf("会话", "工具", "指令", "模型", "PC", "设置"), shown.tabs().map { it.text })
            assertEquals(listOf("会话"), shown.tabs().filter { it.style == "selected" }.map { it.text })

            for ((label, route) in listOf("工具" to "tools", "指令" to "commands", "模型" to "providers", "PC" to "remoteChat")) {
                activity.shown().tabs().single { it.text == label }.click()
                assertEquals(listOf(route), activity.shown().routes())
            }
            activity.shown().tabs().single { it.text == "工具" }.click()
            assertTrue(activity.shown().all().any { it.kind == "text" && it.text == "新建自定义工具" })
            activity.shown().tabs().single { it.text == "指令" }.click()
            assertTrue(activity.shown().all().any { it.kind == "text" && it.text == "自定义指令" })
            activity.shown().tabs().single { it.text == "设置" }.click()
            shown = activity.shown()
            assertEquals(listOf("settings?fromChat={fromChat}"), shown.routes())
            assertEquals(listOf("设置"), shown.tabs().filter { it.style == "selected" }.map { it.text })
            assertTrue(shown.all().any { it.kind == "text" && it.text == "设置" })
        }
    }

    @Test
    fun backFromATabReturnsToTheChat() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.shown().find("更多")!!.click()
            activity.shown().find("设置")!!.click()
            activity.shown().tabs().single { it.text == "模型" }.click()
            assertEquals(listOf("providers"), activity.shown().routes())
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(listOf("chat"), activity.shown().routes())
            assertTrue(!activity.isFinishing)
        }
    }

    @Test
    fun sessionsTabStartsAChatThatTheChatScreenOpens() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            (activity.shown().find("chat")!!.style as NavigationController).navigate("sessions")
            waitFor { activity.shown().find("开始对话") != null }
            activity.shown().find("开始对话")!!.click()
            waitFor { ShadowLooper.idleMainLooper(); activity.isFinishing }
            val next = shadowOf(activity).nextStartedActivity
            val id = next.getStringExtra("conversationId")!!
            assertEquals("新会话", runBlocking { activity.chatRepository.observeConversation(id).first() }?.title)
            Robolectric.buildActivity(MainActivity::class.java, next).setup().use {
                assertEquals(id, it.get().chatViewModel.conversationId)
            }
        }
    }

    @Test
    fun chatBackgroundComesFromTheSettings() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            runBlocking { activity.settingsStore.setChatBackground(ChatBackground("color", "#336699")) }
            waitFor { activity.shown().all().filter { it.kind == "background" }.map { it.text } == listOf("#FF336699") }
            runBlocking { activity.settingsStore.setChatBackground(ChatBackground("image", "/data/bg.png")) }
            waitFor { activity.shown().all().filter { it.kind == "image" }.map { it.text } == listOf("file:///data/bg.png") }
        }
    }
}
