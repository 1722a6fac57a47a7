package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DataStoreState as State

class DataStoreInMemoryCache {

  val cachedValue: MutableStateFlow<Any>

  constructor() {
    cachedValue = MutableStateFlow<Any>(InitialState)
  }

  /** The size is not used: the cache holds a [State] from the start, as with the other constructor. */
  constructor(size: Int) {
    cachedValue = MutableStateFlow<Any>(InitialState)
  }

  /**
   * Collecting a StateFlow never completes normally, hence the Nothing return type.
   */
  suspend fun collect(collector: FlowCollector<Any>): Nothing = cachedValue.collect(collector)

  fun currentState(): State = cachedValue.value as State

  /**
   * Updates the cached state with compare-and-set: the initial state and [StaleState] are
   * always replaced, [DataState] only by a newer version, and [FinalState] never changes.
   */
  fun tryUpdate(newState: State) {
    // compareAndSet fails if another thread changed the value since it was read, so the loop
    // re-reads and retries.
    while (true) {
      val current = cachedValue.value
      val state = current as State
      val next = when (state) {
        is StaleState, InitialState -> newState
        is DataState -> if (newState.version > state.version) newState else state
        is FinalState -> state
        is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
      }
      if (cachedValue.compareAndSet(current, next)) return
    }
  }
}
