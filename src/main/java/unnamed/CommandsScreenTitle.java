package unnamed;

/** The commands screen's top-bar title (a composable singleton): "指令". */
public final class CommandsScreenTitle {
    public static final ComposableLambda content = new ComposableLambda(-10, new CommandSettingsContent(4));
}
