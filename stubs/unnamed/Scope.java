package unnamed;

/** Stand-in for the unidentified type of a value that StateMachineContinuation keeps across suspension; no members in use. */
public interface Scope {
}
