package unnamed;

/**
 * Keyed lookup plus release, also usable as a StateSource and an EventFunction.
 */
public interface ObservableStore extends StateSource, EventFunction {

    Object get(Object key);

    void release();
}
