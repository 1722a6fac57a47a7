/*
 * Keeps one of the view model's flows collected for as long as run stays suspended. The variant
 * selects both the flow and the collector that receives its values.
 */
package unnamed

/**
 * 持续收集 [SettingsViewModel] 的数据流；[variant] 为 0 时收集仓库更新，否则收集状态流。
 */
class SettingsObserverTask(private val owner: SettingsViewModel, private val variant: Int) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val isFirst = BooleanBox()
                isFirst.value = true
                // collect returns only when the flow completes or the coroutine is cancelled.
                owner.settingsRepository.settingsFlow.collect(MergedFlowCollector(8, isFirst, owner))
            }
            else -> owner.modelRepository.healthStatusesView.collect(StateCollector(4, owner))
        }
    }
}
