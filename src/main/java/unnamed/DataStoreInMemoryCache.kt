package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DataStoreState as State

class DataStoreInMemoryCache {

  val stateFlow: MutableStateFlow<Any>

  constructor() {
    stateFlow = MutableStateFlow<Any>(InitialState)
  }

  /** The size is not used: the cache holds a [State] from the start, as with the other constructor. */
  constructor(size: Int) {
    stateFlow = MutableStateFlow<Any>(InitialState)
  }

  /**
   * Collecting a StateFlow never completes normally, hence the Nothing return type.
   */
  suspend fun collect(collector: FlowCollector<Any>): Nothing = stateFlow.collect(collector)

  fun currentState(): State = stateFlow.value as State

  /**
   * Updates the cached state with compare-and-set: the initial state and [StaleState] are
   * always replaced, [DataState] only by a newer version, and [FinalState] never changes.
   */
  fun update(newState: State) {
    // compareAndSet fails if another thread changed the value since it was read, so the loop
    // re-reads and retries.
    while (true) {
      val current = stateFlow.value
      val state = current as State
      val next = when (state) {
        is StaleState, InitialState -> newState
        is DataState -> if (newState.version > state.version) newState else state
        is FinalState -> state
        is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
      if (stateFlow.compareAndSet(current, next)) return
    }
  }
}
