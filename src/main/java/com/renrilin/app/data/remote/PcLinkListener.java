/*
 * Turns OkHttp callbacks for one socket opened by PcLink.connect into changes of that PcLink's
 * state. Opening sends a hello carrying the token. A hello_ack reply sets the status to connected
 * or failed, push envelopes go to pushQueue, and a close or failure ends the status and cancels
 * the connection job. Every handler first checks that its socket is still PcLink.socket and
 * returns if it is not, so events from a replaced socket cannot overwrite the state of a newer
 * one.
 */
package com.renrilin.app.data.remote;

import android.util.Log;

import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import unnamed.Disconnected;
import unnamed.ConnectionFailed;
import unnamed.PcConnected;

public final class PcLinkListener extends WebSocketListener {
    public final PcLink link;
    /**
     * Kept only so onOpen can send it in the hello payload.
     */
    public final String token;

    public PcLinkListener(PcLink pcLink, String token) {
        this.link = pcLink;
        this.token = token;
    }

    /**
     * Runs once the close handshake completes, whether the PC or connect started it.
     */
    public final void onClosed(WebSocket connection, int code, String reason) {
        connection.getClass();
        reason.getClass();
        Log.i("PcLink", "onClosed code=" + code + " reason=" + reason);
        PcLink pcLink = this.link;
        // Ignore events from a socket that has already been replaced.
        if (pcLink.socket != connection) {
            return;
        }
        pcLink.status.setValue(Disconnected.INSTANCE);
        Job task = pcLink.connectionJob;
        if (task != null) {
            task.cancel(null);
        }
        pcLink.connectionJob = null;
    }

    public final void onFailure(WebSocket connection, Throwable t, Response httpResponse) {
        StringBuilder builder = new StringBuilder("onFailure ").append(t.getClass().getSimpleName()).append(": ").append(t.getMessage()).append(" resp=");
        // The HTTP status code is present when the failure came with a handshake response (for
        // example a rejected upgrade); otherwise null is logged.
        builder.append(httpResponse != null ? Integer.valueOf(httpResponse.code()) : null);
        Log.w("PcLink", builder.toString(), t);
        PcLink pcLink = this.link;
        synchronized (pcLink) {
            if (pcLink.socket != connection) {
                return;
            }
        }
        // Falls back to a fixed "connection failed" text when the exception carries no message.
        pcLink.status.setValue(new ConnectionFailed(t.getMessage() != null ? t.getMessage() : "连接失败"));
        Job task = pcLink.connectionJob;
        if (task != null) {
            task.cancel(null);
        }
        pcLink.connectionJob = null;
    }

    /**
     * Status stays Connecting here; only the hello_ack reply in onMessage moves it on.
     */
    public final void onOpen(WebSocket connection, Response httpResponse) {
        Log.i("PcLink", "onOpen code=" + httpResponse.code());
        PcLink pcLink = this.link;
        synchronized (pcLink) {
            if (pcLink.socket != connection) {
                return;
            }
        }
        // The hello carries the token and a fresh id from newId.
        pcLink.sendEnvelope(Json.Default.encodeToJsonElement(PcHelloPayload.Companion.serializer(), new PcHelloPayload(this.token)), "hello", PcLink.newId());
    }

    /**
     * The PC's envelopes: hello_ack accepts the link (or refuses it with its error), push events
     * go to pushQueue for the remote chat.
     */
    @Override
    public final void onMessage(WebSocket connection, String text) {
        // Text that is not a valid envelope makes decodeFromString throw, and the exception leaves
        // this method.
        PcLink pcLink = this.link;
        if (pcLink.socket != connection) {
            return;
        }
        Json json = Json.Default;
        PcLinkEnvelope envelope = (PcLinkEnvelope) json.decodeFromString(PcLinkEnvelope.Companion.serializer(), text);
        // Envelopes of any other kind, or without a payload, are ignored.
        if (envelope.kind.equals("hello_ack") && envelope.payload != null) {
            PcHelloAckPayload ack = (PcHelloAckPayload) json.decodeFromJsonElement(PcHelloAckPayload.Companion.serializer(), envelope.payload);
            // A refusal without an error text uses a fixed "connection refused" message.
            pcLink.status.setValue(ack.ok ? PcConnected.INSTANCE : new ConnectionFailed(ack.error != null ? ack.error : "连接被拒绝"));
        } else if (envelope.kind.equals("push") && envelope.payload != null) {
            PcPushPayload push = (PcPushPayload) json.decodeFromJsonElement(PcPushPayload.Companion.serializer(), envelope.payload);
            // tryEmit never suspends OkHttp's thread; it returns false only when collectors are 64
            // events behind.
            if (!pcLink.pushQueue.tryEmit(push)) {
                Log.w("PcLink", "push buffer full, event dropped: " + push.type);
            }
        }
    }
}
