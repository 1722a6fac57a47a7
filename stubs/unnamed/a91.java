package unnamed;

/** Stand-in for CameraX's InvalidConfigException (CameraX is not served): wraps the cause. */
public class a91 extends Exception {
    public a91(Throwable cause) {
        super(cause);
    }
}
