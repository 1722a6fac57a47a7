package unnamed;

/** Stand-in for an unidentified library's on/off gate (origin unknown): the one member its implementers define. */
public interface Gate {
    boolean isEnabled();
}
