package unnamed;

/** The settings view model under the name the AI-settings rows hold it by (AiSettingsContent); every instance is a SettingsViewModel. */
public interface SettingsHandler extends ScopeMarker {
}
