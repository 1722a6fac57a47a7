package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in under a shrunk name for Play services' IGmsServiceBroker proxy: holds the remote binder. */
public class so3 implements IInterface {
    public final IBinder remote;

    public so3(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
