package unnamed;

/** What the chat input's trailing buttons read of the chat state: enabled shows the attach-image button. */
public abstract class ToolSettings {
    public boolean enabled;
}
