package unnamed;

/** The chat view model's companion (its static helpers) as the chat input's trailing content names it. */
public interface ChatCompanion {
}
