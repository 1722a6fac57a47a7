package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A chat's unsent input ("" when none), read from the settings by MergedFlowCollector's label 2. */
class DraftFlow(private val upstream: Flow<Preferences>, private val conversationId: String) : Flow<String> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(MergedFlowCollector(collector as FlowCollector<Any?>, this, conversationId))
}
