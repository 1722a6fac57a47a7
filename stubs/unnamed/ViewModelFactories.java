/* Stand-in: the remembered factory of lifecycle-viewmodel-compose's viewModel(). */
package unnamed;

public final class ViewModelFactories {
    public static ViewModelFactory resolve(ViewModelFactory factory, Composer composer) {
        return factory;
    }
}
