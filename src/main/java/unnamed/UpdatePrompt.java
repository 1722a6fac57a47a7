package unnamed;

/** The update dialog's state: the update it offers. */
public final class UpdatePrompt {
    public final UpdateInfo update;

    public UpdatePrompt(UpdateInfo update) {
        this.update = update;
    }
}
