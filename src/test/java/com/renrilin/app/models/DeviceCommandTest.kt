/*
 * Covers DeviceCommand's list of preset commands, the ways matchCommand spots a command in a model
 * reply, and the checks parseGeneratedCommand applies to AI-written command JSON. matchCommand
 * returns the command paired with its args object, or null when nothing matches;
 * parseGeneratedCommand returns a command or null.
 */
package com.renrilin.app.models

import com.renrilin.app.domain.model.DeviceCommand
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceCommandTest {
    private val commands = DeviceCommand.builtInCommands()

    @Test
    fun tenBuiltInCommands() {
        assertEquals(
            listOf("get_current_time", "get_battery", "open_app", "open_url", "read_calendar", "add_calendar_event",
                "set_alarm", "set_timer", "read_app_usage", "get_weather"),
            commands.map { it.name },
        )
        // Every preset starts enabled and needs no confirmation.
        assertTrue(commands.all { it.isPreset && it.enabled && !it.requireConfirm })
        val weather = commands.last()
        assertEquals("android.permission.ACCESS_FINE_LOCATION", weather.requiredPermission)
        assertEquals("weather", weather.actionType)
        assertEquals("无参数", commands[0].argsSpec)
        assertEquals("", commands[2].requiredPermission)
    }

    @Test
    fun replyInJsonFormMatchesWithArgs() {
        // Text before the JSON object does not block the match, and args keep their string values.
        val (cmd, args) = DeviceCommand.matchCommand("好的 {\"cmd\":\"open_app\",\"args\":{\"app\":\"b站\",\"query\":\"猫\"}}", commands)!!
        assertEquals("open_app", cmd.name)
        assertEquals(buildJsonObject { put("app", "b站"); put("query", "猫") }, args)
    }

    @Test
    fun replyInLooseFormMatchesThroughRegex() {
        // Unquoted keys inside a fenced block are not valid JSON, yet the regex path still finds
        // the command; the name matches case-insensitively and bare numbers become longs.
        val (cmd, args) = DeviceCommand.matchCommand("```\n{\"cmd\": \"SET_ALARM\", hour: 7, \"minute\": 30, label: \"起床\"}\n```", commands)!!
        assertEquals("set_alarm", cmd.name)
        assertEquals(buildJsonObject { put("hour", 7L); put("minute", 30L); put("label", "起床") }, args)
    }

    @Test
    fun shortTextNamesACommand() {
        // A bare command name may be followed by a JSON args object; without one, args is an empty
        // object.
        val (timer, args) = DeviceCommand.matchCommand("set_timer {\"seconds\":60}", commands)!!
        assertEquals("set_timer", timer.name)
        assertEquals(JsonPrimitive(60L), args["seconds"])
        val (battery, none) = DeviceCommand.matchCommand("get_battery", commands)!!
        assertEquals("get_battery", battery.name)
        assertTrue(none.isEmpty())
    }

    @Test
    fun questionOrLongTextCancelsShortTextPath() {
        // A question mark, text past a length limit, or text naming no command each yields null.
        assertNull(DeviceCommand.matchCommand("get_battery 是什么？", commands))
        assertNull(DeviceCommand.matchCommand("get_battery " + "x".repeat(41), commands))
        assertNull(DeviceCommand.matchCommand("今天天气不错", commands))
    }

    @Test
    fun generatedJsonBuildsCustomUriCommand() {
        // The name is trimmed and lowercased, a blank displayName falls back to the name, an empty
        // argsSpec is derived from the {q} placeholder, and the unknown key extra is ignored.
        val reply = "```json\n{\"name\":\" Kugou_Search \",\"displayName\":\"\",\"description\":\"在酷狗搜歌\",\"argsSpec\":\"\"," +
            "\"payload\":\"https://m.baidu.com/s?wd={q} 酷狗\",\"extra\":1}\n```"
        val cmd = DeviceCommand.parseGeneratedCommand(reply)
        assertEquals("kugou_search", cmd.name)
        assertEquals("kugou_search", cmd.displayName)
        assertEquals("url_scheme", cmd.actionType)
        assertEquals("https://m.baidu.com/s?wd={q} 酷狗", cmd.actionPayload)
        assertEquals("{\"q\":\"内容\"}", cmd.argsSpec)
        assertTrue(cmd.id.startsWith("ai_") && !cmd.isPreset && cmd.enabled)
    }

    @Test
    fun generatedJsonWithBadNameOrPayloadIsRefused() {
        // Refused cases: a name starting with a digit, a hyphen in the name, a payload with no
        // scheme, an overlong payload, and text that is not JSON.
        assertNull(DeviceCommand.parseGeneratedCommand("{\"name\":\"1abc\",\"payload\":\"app://x\"}"))
        assertNull(DeviceCommand.parseGeneratedCommand("{\"name\":\"kugou-search\",\"payload\":\"app://x\"}"))
        assertNull(DeviceCommand.parseGeneratedCommand("{\"name\":\"ok_name\",\"payload\":\"no scheme here\"}"))
        assertNull(DeviceCommand.parseGeneratedCommand("{\"name\":\"ok_name\",\"payload\":\"app://" + "x".repeat(500) + "\"}"))
        assertNull(DeviceCommand.parseGeneratedCommand("not json"))
    }
}
