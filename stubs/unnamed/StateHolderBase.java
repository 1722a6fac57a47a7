/* Stand-in: navigation's NavDestination (of a navigator) under the name StateHolderBase. */
package unnamed;

public class StateHolderBase {
    public final Object navigator;

    public StateHolderBase(Object navigator) {
        this.navigator = navigator;
    }
}
