package unnamed

import com.renrilin.app.domain.model.DeviceCommand

/**
 * The AI-settings rows' change handlers (an R8-merged lambda): [index] 3 temperature (the slider's
 * Float), 0 paintPolish, 2 autoPruneChats, 1 autoSpeak (the switches' Boolean), each saved through
 * the settings view model.
 */
class SettingsCallback(@JvmField val handler: Any?, @JvmField val index: Int) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        val viewModel = handler as SettingsViewModel
        when (index) {
            0 -> viewModel.setPaintPolish(value as Boolean)
            1 -> viewModel.setAutoSpeak(value as Boolean)
            2 -> viewModel.setAutoPruneChats(value as Boolean)
            else -> viewModel.setTemperature((value as Number).toDouble())
        }
        return UnitValue.INSTANCE
    }
}
