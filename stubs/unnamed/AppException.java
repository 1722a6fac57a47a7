package unnamed;

/** Stand-in for the unidentified library exception that MessageException extends: a message and an int code. */
public class AppException extends Exception {
    public final int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }
}
