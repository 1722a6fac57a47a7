package unnamed;

/** Stand-in under a shrunk name for Play services' post-connect callback that GmsServiceConnection posts with the client and a kind. */
public final class ay3 {
    public final com.google.android.gms.common.internal.a client;
    public final int kind;

    public ay3(com.google.android.gms.common.internal.a client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
