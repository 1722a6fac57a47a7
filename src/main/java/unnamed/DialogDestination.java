package unnamed;

public final class DialogDestination extends NavDestination
{
    public final DialogProperties dialogProperties;
    public final Dispatcher content;

    public DialogDestination(DialogNavigator navigator)
    {
        super(navigator);
        this.dialogProperties = new DialogProperties();
        // Captures the dispatcher held at construction time; later changes to the holder are not
        // seen.
        this.content = DispatcherHolder.dispatcher;
    }
}
