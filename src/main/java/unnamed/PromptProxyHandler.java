package unnamed;

/** The settings view model under the name the prompt and proxy rows hold it by (ProxySettingsContent); every instance is a SettingsViewModel. */
public interface PromptProxyHandler {
}
