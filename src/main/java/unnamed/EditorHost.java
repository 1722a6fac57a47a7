package unnamed;

/** What opens the custom-tool editor from the new-tool card (ProviderModelPanel kind 2 starts PresetCreator's blank tool for it). */
public interface EditorHost extends ScopeMarker {
}
