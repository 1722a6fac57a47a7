package unnamed

/** The icons of the command cards' edit and delete buttons (composable singletons): CommandSettingsContent's kinds 6 and 7. */
object CommandCardIcons {
    @JvmField val editIcon = ComposableLambda(-5, CommandSettingsContent(6))

    @JvmField val deleteIcon = ComposableLambda(-6, CommandSettingsContent(7))
}

/** The icons of the custom tool cards' edit and delete buttons (composable singletons). */
object ToolCardIcons {
    @JvmField val editIcon = ComposableLambda(-7, ComposeFunctionOf { composer -> IconKt.Icon(EditKt.getEdit(), "编辑工具", null, 0L, composer as Composer, 48, 12) })

    @JvmField val deleteIcon = ComposableLambda(-8, ComposeFunctionOf { composer -> IconKt.Icon(DeleteKt.getDelete(), "删除工具", null, 0L, composer as Composer, 48, 12) })
}

/** A Kotlin lambda as a two-argument composable lambda (composer, changed). */
class ComposeFunctionOf(private val body: (Any?) -> Unit) : BinaryLambda<Any?, Any?, Any> {
    override fun apply(first: Any?, second: Any?): Any {
        body(first)
        return UnitValue.INSTANCE
    }
}
