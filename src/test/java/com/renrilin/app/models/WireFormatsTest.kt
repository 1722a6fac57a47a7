/*
 * Pins the exact JSON that the remote chat and PC-link data classes produce and accept. Chat
 * requests are encoded with a Json that keeps defaults and ignores unknown keys, so stream and
 * stream_options appear; the PC-link tests use the plain Json, where default-valued fields stay
 * off the wire. Serializers are fetched from the companions and cast to a typed KSerializer
 * through typedSerializer. ChatChunk decodes both streamed delta lines and error bodies.
 */
package com.renrilin.app.models

import com.renrilin.app.data.remote.ApiErrorBody
import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatChunk
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.remote.PcChatSendPayload
import com.renrilin.app.data.remote.PcHelloAckPayload
import com.renrilin.app.data.remote.PcHelloPayload
import com.renrilin.app.data.remote.PcLinkEnvelope
import com.renrilin.app.data.remote.PcPushPayload
import com.renrilin.app.data.remote.StreamOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class WireFormatsTest {
    /**
     * encodeDefaults puts default fields such as stream and stream_options into requests;
     * ignoreUnknownKeys lets decoding skip keys the classes do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * The cast turns a star-projected serializer into one typed for the value being encoded or
     * decoded; a wrong T fails only at run time.
     */
    private fun <T> typedSerializer(serializer: KSerializer<*>) = serializer as KSerializer<T>

    @Test
    fun chatRequestWithImagesAndStreamOptionsEncodes() {
        val request = ChatCompletionRequest(
            "gpt-x",
            listOf(ApiMessage.create("system", "be brief"), ApiMessage.userMessageWithImages("what is this?", listOf("data:image/png;base64,AAA"))),
            0.5,
            StreamOptions(),
        )
        val text = json.encodeToString(typedSerializer<ChatCompletionRequest>(ChatCompletionRequest.Companion.serializer()), request)
        // A message with images gets content as an array of parts, text first and then one
        // image_url part per image, while a text-only message keeps content as a plain string.
        assertEquals(
            """{"model":"gpt-x","messages":[{"role":"system","content":"be brief"},{"role":"user","content":[""" +
                """{"type":"text","text":"what is this?"},{"type":"image_url","image_url":{"url":"data:image/png;base64,AAA"}}]}],""" +
                """"stream":true,"temperature":0.5,"stream_options":{"include_usage":true}}""",
            text,
        )
        // An image-only message has no text part, and the default-less Json leaves defaults out.
        val bare = Json.encodeToString(typedSerializer<ApiMessage>(ApiMessage.Companion.serializer()), ApiMessage.userMessageWithImages(" ", listOf("u")))
        assertEquals("""{"role":"user","content":[{"type":"image_url","image_url":{"url":"u"}}]}""", bare)
    }

    @Test
    fun streamedChunkLineDecodes() {
        val line = """{"id":"c1","choices":[{"index":0,"delta":{"role":"assistant","content":"Hel","reasoning_content":"think"},""" +
            """"finish_reason":"stop"}],"usage":{"prompt_tokens":3,"completion_tokens":5,"total_tokens":8}}"""
        // reasoning_content and finish_reason map to camelCase properties; a streamed choice has
        // no message, so message stays null.
        val chunk = json.decodeFromString(typedSerializer<ChatChunk>(ChatChunk.Companion.serializer()), line)
        val choice = chunk.choices[0] as com.renrilin.app.data.remote.ChunkChoice
        assertEquals("Hel", choice.delta.content)
        assertEquals("think", choice.delta.reasoningContent)
        assertEquals("stop", choice.finishReason)
        assertNull(choice.message)
        assertEquals(8, chunk.usage.totalTokens)
        assertEquals(3, chunk.usage.promptTokens)
        assertNull(chunk.error)
    }

    @Test
    fun apiErrorBodyDecodes() {
        val body = """{"error":{"message":"Invalid key","type":"auth","code":401}}"""
        // An error body decodes through the same ChatChunk type: error is filled and choices falls
        // back to an empty list.
        val chunk = json.decodeFromString(typedSerializer<ChatChunk>(ChatChunk.Companion.serializer()), body)
        val error: ApiErrorBody = chunk.error
        assertEquals("Invalid key", error.message)
        assertEquals("auth", error.type)
        // code stays a raw JsonPrimitive, so it can hold a number or a string.
        assertEquals(JsonPrimitive(401), error.code)
        assertEquals(emptyList<Any>(), chunk.choices)
    }

    @Test
    fun pcLinkEnvelopeAndPayloadsRoundTrip() {
        val plain = Json
        // The payload is first turned into a JsonElement so the envelope can carry any payload
        // type; the receiver decodes it again with the payload's own serializer, as below.
        val hello = plain.encodeToJsonElement(typedSerializer<PcHelloPayload>(PcHelloPayload.Companion.serializer()), PcHelloPayload("tok"))
        val envelope = PcLinkEnvelope(hello, "hello", "id1")
        val wire = plain.encodeToString(typedSerializer<PcLinkEnvelope>(PcLinkEnvelope.Companion.serializer()), envelope)
        // v and device keep their defaults and stay off the wire.
        assertEquals("""{"kind":"hello","id":"id1","payload":{"token":"tok"}}""", wire)
        val back = plain.decodeFromString(typedSerializer<PcLinkEnvelope>(PcLinkEnvelope.Companion.serializer()), wire)
        assertEquals(envelope, back)
        // version is read from the wire key v, and since v is absent here it decodes to 1.
        assertEquals(1, back.version)
        assertEquals(PcHelloPayload("tok"), plain.decodeFromJsonElement(typedSerializer<PcHelloPayload>(PcHelloPayload.Companion.serializer()), back.payload))

        // The session default and the null fourth argument stay off the wire, leaving only text
        // and model.
        val send = PcChatSendPayload("default", "hi pc", "m1", null)
        val sendWire = plain.encodeToString(typedSerializer<PcChatSendPayload>(PcChatSendPayload.Companion.serializer()), send)
        assertEquals("""{"text":"hi pc","model":"m1"}""", sendWire)
        assertEquals(send, plain.decodeFromString(typedSerializer<PcChatSendPayload>(PcChatSendPayload.Companion.serializer()), sendWire))

        val ack = plain.decodeFromString(typedSerializer<PcHelloAckPayload>(PcHelloAckPayload.Companion.serializer()), """{"ok":true,"server":"pc","capabilities":["chat","push"]}""")
        assertEquals(listOf("chat", "push"), ack.capabilities)
        assertEquals(ack, plain.decodeFromString(typedSerializer<PcHelloAckPayload>(PcHelloAckPayload.Companion.serializer()),
            plain.encodeToString(typedSerializer<PcHelloAckPayload>(PcHelloAckPayload.Companion.serializer()), ack)))

        val push = plain.decodeFromString(typedSerializer<PcPushPayload>(PcPushPayload.Companion.serializer()), """{"type":"delta","data":"x"}""")
        // session was absent from the input, so it takes its default.
        assertEquals("default", push.session)
        // data survives an encode round trip as the same string.
        assertEquals("x", plain.parseToJsonElement(plain.encodeToString(typedSerializer<PcPushPayload>(PcPushPayload.Companion.serializer()), push))
            .let { (it as kotlinx.serialization.json.JsonObject)["data"]!!.jsonPrimitive.content })
    }

    @Test(expected = kotlinx.serialization.SerializationException::class)
    fun envelopeWithoutKindIsRefused() {
        // kind has no default, so an envelope without it throws SerializationException.
        Json.decodeFromString(typedSerializer<PcLinkEnvelope>(PcLinkEnvelope.Companion.serializer()), """{"v":1,"id":"x"}""")
    }
}
