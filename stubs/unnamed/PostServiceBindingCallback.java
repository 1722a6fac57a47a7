package unnamed;

/** Stand-in for Play services' post-connect callback that GmsServiceConnection posts with the client and a kind. */
public final class PostServiceBindingCallback {
    public final com.google.android.gms.common.internal.BaseGmsClientStub client;
    public final int statusCode;

    public PostServiceBindingCallback(com.google.android.gms.common.internal.BaseGmsClientStub client, int kind) {
        this.client = client;
        this.statusCode = kind;
    }
}
