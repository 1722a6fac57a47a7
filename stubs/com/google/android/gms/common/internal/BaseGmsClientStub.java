package com.google.android.gms.common.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ConnectionInfo;
import unnamed.GmsServiceBrokerProxy;

/**
 * Stand-in for Play services' BaseGmsClient as GmsServiceConnection uses it; the served
 * BaseGmsClient keeps these fields private under other names. lock and serviceBrokerLock are its
 * locks, connectionState the connection state, lostWhileConnecting the "lost while connecting"
 * flag, handler the callback handler, disconnectCount the connection counter and serviceBroker the
 * service broker.
 */
public class BaseGmsClientStub {
    public final Object lock = new Object();
    public final Object serviceBrokerLock = new Object();
    public int connectionState;
    public boolean lostWhileConnecting;
    public Handler handler;
    public final AtomicInteger disconnectCount = new AtomicInteger();
    public GmsServiceBrokerProxy serviceBroker;
    /** The client's service id. */
    public int serviceId;
    /** Its connection info (telemetry configuration), null when it has none. */
    public ConnectionInfo connectionInfo;

    /** isConnecting: the connection state is 2. */
    public boolean isConnecting() {
        synchronized (lock) {
            return connectionState == 2;
        }
    }
}
