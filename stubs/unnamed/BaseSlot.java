package unnamed;

/** Stand-in for an unidentified library marker interface that UiSlot extends. */
public interface BaseSlot {
}
