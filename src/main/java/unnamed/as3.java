package unnamed;

/** The commands screen's top-bar title (a composable singleton): "指令". */
public final class as3 {
    public static final ComposableLambda a = new ComposableLambda(-10, new CommandSettingsContent(4));
}
