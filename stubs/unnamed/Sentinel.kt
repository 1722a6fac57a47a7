package unnamed

/** Stand-in for kotlinx.coroutines' internal UNINITIALIZED symbol (internal, not reachable here): a unique "no value yet" marker. */
object Sentinel {
    @JvmField val UNDEFINED = Any()
}
