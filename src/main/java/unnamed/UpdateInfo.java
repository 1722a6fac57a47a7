package unnamed;

/** A newer app version found by the update check: its version and download address. */
public final class UpdateInfo {
    public final String version;
    public final String url;

    public UpdateInfo(String version, String url) {
        this.version = version;
        this.url = url;
    }
}
