package unnamed;

/** What starts a preset (PresetCreator's marker argument): a chat session, the settings view model or an editor. */
public interface ScopeMarker {
}
