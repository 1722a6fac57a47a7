/* Stand-in: AndroidX's viewModelScope (a CallbackDispatcher library branch); hands on to it. */
package unnamed;

public final class ViewModelScopes {
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
