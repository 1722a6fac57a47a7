package unnamed

/**
 * Stand-in for DataStore core's internal cache states (State, UnInitialized, ReadException, Data,
 * Final), which code outside DataStore cannot name; DataStoreInMemoryCache imports it as State.
 */
sealed class DataStoreState(val version: Int)

object InitialState : DataStoreState(-1)

class StaleState(version: Int) : DataStoreState(version)

class DataState(version: Int) : DataStoreState(version)

class FinalState : DataStoreState(Int.MAX_VALUE)

class UnexpectedState : DataStoreState(-1)
