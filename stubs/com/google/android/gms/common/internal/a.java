package com.google.android.gms.common.internal;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.so3;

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
    public so3 h;
}
