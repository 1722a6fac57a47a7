package unnamed

/** A text field's onValueChange (an R8-merged lambda): the typed text becomes the draft held in [state]. */
class StateBinding(@JvmField val state: ValueState, @JvmField val kind: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        state.value = value as String
        return UnitValue.INSTANCE
    }
}
