package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    /**
     * All work after the binder check is posted to handler e, not done inside this callback.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        PostServiceBindingCallback callback;
        // A null binder posts message 4, or message 5 when the state read under lock f is 3, and
        // then t is set first.
        if (binder == null) {
            com.google.android.gms.common.internal.a current = this.client;
            int state;
            synchronized (current.f) {
                state = current.m;
            }
            int what = 4;
            if (state == 3) {
                this.client.t = true;
                what = 5;
            }
            com.google.android.gms.common.internal.a target = this.client;
            Handler handler = target.e;
            handler.sendMessage(handler.obtainMessage(what, target.v.get(), 16));
            return;
        }
        synchronized (this.client.g) {
            com.google.android.gms.common.internal.a locked = this.client;
            // A local GmsServiceBrokerProxy implementation is reused; any other binder is wrapped in a new GmsServiceBrokerProxy, with
            // the assignment made under lock g.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            locked.h = (localInterface == null || !(localInterface instanceof GmsServiceBrokerProxy)) ? new GmsServiceBrokerProxy(binder) : (GmsServiceBrokerProxy) localInterface;
        }
        int id = this.connectionId;
        com.google.android.gms.common.internal.a connected = this.client;
        int callbackKind = 0;
        callback = new PostServiceBindingCallback(connected, callbackKind);
        Handler handler = connected.e;
        // Success is posted as message 7 carrying this connectionId and an PostServiceBindingCallback callback of kind 0.
        handler.sendMessage(handler.obtainMessage(7, id, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.a client;
        // The broker is cleared under the same lock used when setting it, before message 6 is
        // posted with this connectionId.
        synchronized (this.client.g) {
            client = this.client;
            client.h = null;
        }
        int id = this.connectionId;
        Handler handler = client.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
