package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrilin.app.data.settings.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The main screen's view model: the app settings as a state; the screen draws the chat background from it. */
class MainViewModel(settings: Flow<AppSettings>) : ViewModel() {
    @JvmField
    val settings: StateFlow<AppSettings> = settings.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())
}
