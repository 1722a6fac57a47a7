package unnamed;

/** The mic button's state as its icon reads it: active while listening. */
public class BaseMicButtonState {
    public boolean active;

    /** The mic button's click (the chat input's toggle of listening). */
    public kotlin.jvm.functions.Function0<?> onToggle;
}
