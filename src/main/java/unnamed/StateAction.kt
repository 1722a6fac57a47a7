package unnamed

/** The proxy row's reset (an R8-merged lambda): the draft becomes blank, which saved means a direct connection. */
class StateAction(@JvmField val state: ValueState, @JvmField val kind: Int) : NoArgFunction {
    override fun apply(): Any {
        state.value = ""
        return UnitValue.INSTANCE
    }
}
