package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' IGmsServiceBroker proxy: holds the remote binder. */
public class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
