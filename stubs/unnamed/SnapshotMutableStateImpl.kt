/*
 * Stand-in for Compose's MutableState (what mutableStateOf gives) under the names the UI files use;
 * it hands on to the real snapshot state of the Compose runtime, so derived states and snapshot
 * observers see its reads and writes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class SnapshotMutableStateImpl(initial: Any?) : MutableState<Any?>, MutableValue, StateValue, ValueState {
    private val state = mutableStateOf(initial)

    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun toString(): String = "MutableState(value=$value)"
}

/** MutableState under the name MutableValue; every instance is a [SnapshotMutableStateImpl]. */
interface MutableValue : MutableState<Any?>

/** A mutable state made with a mutation policy; an instance is SnapshotMutableStateImpl(value, policy). */
class SnapshotState(value: Any?, policy: SnapshotMutationPolicy?) : SnapshotMutableStateImpl(value)
