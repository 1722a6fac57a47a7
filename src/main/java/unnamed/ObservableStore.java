package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keyed lookup plus release, also usable as a StateSource and an Function1.
 */
public interface ObservableStore extends StateSource, Function1 {

    Object get(Object key);

    void release();
}
