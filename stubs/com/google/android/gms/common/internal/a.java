package com.google.android.gms.common.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ConnectionInfo;
import unnamed.GmsServiceBrokerProxy;

/**
 * Stand-in for Play services' BaseGmsClient under the shrunk name GmsServiceConnection uses; the
 * served BaseGmsClient keeps these fields private under other names. f and g are its locks, m the
 * connection state, t the "lost while connecting" flag, e the callback handler, v the connection
 * counter and h the service broker.
 */
public class a {
    public final Object f = new Object();
    public final Object g = new Object();
    public int m;
    public boolean t;
    public Handler e;
    public final AtomicInteger v = new AtomicInteger();
    public GmsServiceBrokerProxy h;
    /** The client's service id. */
    public int p;
    /** Its connection info (telemetry configuration), null when it has none. */
    public ConnectionInfo u;

    /** isConnecting: the connection state is 2. */
    public boolean e() {
        synchronized (f) {
            return m == 2;
        }
    }
}
