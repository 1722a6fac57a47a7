package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.BaseGmsClientStub client;
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.BaseGmsClientStub client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    /**
     * All work after the binder check is posted to handler, not done inside this callback.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        PostServiceBindingCallback callback;
        // A null binder posts message 4, or message 5 when the state read under lock is 3, and
        // then lostWhileConnecting is set first.
        if (binder == null) {
            int state;
            synchronized (this.client.lock) {
                state = this.client.connectionState;
            }
            int what = 4;
            if (state == 3) {
                this.client.lostWhileConnecting = true;
                what = 5;
            }
            Handler handler = this.client.handler;
            handler.sendMessage(handler.obtainMessage(what, this.client.disconnectCount.get(), 16));
            return;
        }
        synchronized (this.client.serviceBrokerLock) {
            // A local GmsServiceBrokerProxy implementation is reused; any other binder is wrapped in a new GmsServiceBrokerProxy, with
            // the assignment made under serviceBrokerLock.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            this.client.serviceBroker = (localInterface == null || !(localInterface instanceof GmsServiceBrokerProxy)) ? new GmsServiceBrokerProxy(binder) : (GmsServiceBrokerProxy) localInterface;
        }
        int id = this.connectionId;
        callback = new PostServiceBindingCallback(this.client, 0);
        Handler handler = this.client.handler;
        // Success is posted as message 7 carrying this connectionId and a PostServiceBindingCallback callback of kind 0.
        handler.sendMessage(handler.obtainMessage(7, id, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        com.google.android.gms.common.internal.BaseGmsClientStub client;
        // The broker is cleared under the same lock used when setting it, before message 6 is
        // posted with this connectionId.
        synchronized (this.client.serviceBrokerLock) {
            client = this.client;
            client.serviceBroker = null;
        }
        int id = this.connectionId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
