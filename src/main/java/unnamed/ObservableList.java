package unnamed;

/** A list whose additions the screen observes (the input bar's picked images); MessageList is the instance. */
public interface ObservableList {
    boolean add(Object item);
}
