package unnamed;

/** Stand-in for an unidentified shrunk library marker interface that UiEventMarker extends. */
public interface UiEventBase {
}
