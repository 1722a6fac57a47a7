/*
 * Checks how AppSettings resolves the active provider and model from stored ids when either one
 * may be stale.
 */
package com.renrilin.app.models

import com.renrilin.app.data.settings.AppSettings
import com.renrilin.app.data.settings.ChatBackground
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppSettingsTest {
    private fun model(id: String) = ModelInfo(id, id, false, false, "chat")

    private val p1 = AiProvider("p1", "One", "http://127.0.0.1:1/v1", "", listOf(model("a"), model("b")), false, true, true, "")
    private val p2 = AiProvider("p2", "Two", "http://127.0.0.1:2/v1", "", listOf(model("c")), false, true, true, "")

    /**
     * Only the provider and model ids vary between calls; every other positional argument is a
     * fixed default.
     */
    private fun settings(providerId: String, modelId: String) = AppSettings(
        listOf(p1, p2), providerId, modelId, 0.7, "", ChatBackground.DEFAULT, emptyMap<String, String>(), emptyList<Any>(),
        true, true, "", false, true, emptySet<String>(), emptyList<Any>(), emptyMap<String, Any>(),
    )

    @Test
    fun picksProviderAndFallsBackToItsFirstModel() {
        // Model a belongs to p1, not p2, so the provider stays p2 and the model falls back to p2's
        // first model, c.
        val s = settings("p2", "a")
        assertEquals(p2, s.resolveProvider())
        assertEquals("c", s.resolveModelId())
        assertEquals("b", settings("p1", "b").resolveModelId())
    }

    @Test
    fun unknownProviderIsFoundByModelOrNotAtAll() {
        // With an unknown provider id, the provider that owns the model id is chosen; if no
        // provider has that model, the result is null and the model id is empty.
        assertEquals(p1, settings("gone", "b").resolveProvider())
        assertNull(settings("gone", "zzz").resolveProvider())
        assertEquals("", settings("gone", "zzz").resolveModelId())
        assertEquals("", AppSettings().resolveModelId())
    }
}
