package unnamed;

/** Stand-in for an unidentified library base class that BaseSettingsState extends; it has no members in use. */
public class BaseState {
}
