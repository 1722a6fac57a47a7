package unnamed;

public final class StateHolder3 extends NavDestination
{
    public final InheritPolicy store;
    public final Dispatcher dispatcher;

    public StateHolder3(DialogNavigator navigator)
    {
        super(navigator);
        this.store = new InheritPolicy();
        // Captures the dispatcher held at construction time; later changes to the holder are not
        // seen.
        this.dispatcher = DispatcherHolder.dispatcher;
    }
}
