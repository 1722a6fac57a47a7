/* Stand-in: navigation's Navigator under its shrunk name vu1 (createDestination a, navigate d, popBackStack e, state b()). */
package unnamed;

import java.util.List;

public abstract class vu1 extends Navigator {
    private final wu1 state = new wu1();

    public abstract et1 a();

    public abstract void d(List entries, zt1 navOptions);

    public abstract void e(ss1 popUpTo, boolean savedState);

    public final wu1 b() {
        return state;
    }
}
