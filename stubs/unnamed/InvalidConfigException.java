package unnamed;

/** Stand-in for CameraX's InvalidConfigException (CameraX is not served): wraps the cause. */
public class InvalidConfigException extends Exception {
    public InvalidConfigException(Throwable cause) {
        super(cause);
    }
}
