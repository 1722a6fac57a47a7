package unnamed;

/** What starts a preset (PresetCreator's marker argument): a newly created chat. */
public interface ScopeMarker {
}
