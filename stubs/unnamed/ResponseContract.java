package unnamed;

/** Stand-in for the unidentified library result contract that EmptyResponse fills. */
public interface ResponseContract {
    boolean isDone();

    Object toSimple();

    boolean isFailed();
}
