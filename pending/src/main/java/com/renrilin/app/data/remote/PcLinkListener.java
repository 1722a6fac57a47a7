package com.renrilin.app.data.remote;

import android.util.Log;

import unnamed.CancellableTask;
import unnamed.Disconnected;
import unnamed.ErrorMessage2;
import unnamed.Errors;
import unnamed.HttpResponse;
import unnamed.JsonFormat;
import unnamed.JsonFormats;
import unnamed.SocketConnection;
import unnamed.SocketListener;

public final class PcLinkListener extends SocketListener {
    public final PcLink link;
    public final String token;

    public PcLinkListener(PcLink pcLink, String token) {
        this.link = pcLink;
        this.token = token;
    }

    public final void onClosed(SocketConnection connection, int code, String reason) {
        connection.getClass();
        reason.getClass();
        Log.i("PcLink", "onClosed code=" + code + " reason=" + reason);
        PcLink pcLink = this.link;
        // Ignore events from a socket that has already been replaced.
        if (pcLink.socket != connection) {
            return;
        }
        pcLink.status.updateState(null, Disconnected.no);
        CancellableTask task = pcLink.ask;
        if (task != null) {
            task.cancel(null);
        }
        pcLink.ask = null;
    }

    public final void onFailure(SocketConnection connection, Throwable th, HttpResponse httpResponse) {
        StringBuilder builder = Errors.startBuilder("onFailure ", th.getClass().getSimpleName(), ": ", th.getMessage(), " resp=");
        builder.append(httpResponse != null ? Integer.valueOf(httpResponse.code) : null);
        Log.w("PcLink", builder.toString(), th);
        PcLink pcLink = this.link;
        if (pcLink.socket != connection) {
            return;
        }
        pcLink.status.updateState(null, new ErrorMessage2(th.getMessage() != null ? th.getMessage() : "连接失败"));
        CancellableTask task = pcLink.ask;
        if (task != null) {
            task.cancel(null);
        }
        pcLink.ask = null;
    }

    public final void onOpen(SocketConnection connection, HttpResponse httpResponse) {
        Log.i("PcLink", "onOpen code=" + httpResponse.code);
        PcLink pcLink = this.link;
        if (pcLink.socket != connection) {
            return;
        }
        JsonFormat jsonFormat = JsonFormats.DEFAULT;
        pcLink.sendEnvelope(jsonFormat.toElement(PcHelloPayload.Companion.serializer(), new PcHelloPayload(this.token)), "hello", PcLink.newId());
    }
}
