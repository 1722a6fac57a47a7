package com.renrilin.app.data.remote;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import unnamed.ConnectionState;
import unnamed.ConnectionStateKt;
import unnamed.Disconnected;
import unnamed.LinkCompanion;
import unnamed.Connecting;

public final class PcLink {
    private static final LinkCompanion Companion = new LinkCompanion();
    public final CoroutineScope scope;
    public final OkHttpClient client;
    public WebSocket socket;
    /**
     * Cleared on every connect, so no entry outlives the socket it was created under.
     */
    public final ConcurrentHashMap pending;
    public final MutableStateFlow<ConnectionState> status;
    public final MutableStateFlow<ConnectionState> statusView;
    /** Whether the PC has accepted the link. */
    public final Flow<Boolean> connected;
    public final MutableSharedFlow<PcPushPayload> pushQueue;
    public final MutableSharedFlow<PcPushPayload> pushQueueView;
    public final MutableSharedFlow writeUInt;
    /**
     * Cancelled and set to null by connect and by the listener's close and failure handlers.
     */
    public Job connectionJob;

    public PcLink(CoroutineScope scope) {
        this.scope = scope;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8L, TimeUnit.SECONDS);
        // A read timeout of zero disables it, so a quiet but open link is not dropped for idling;
        // the 25-second pings take over the job of noticing a dead peer.
        builder.readTimeout(0L, TimeUnit.MILLISECONDS);
        builder.pingInterval(25L, TimeUnit.SECONDS);
        this.client = builder.build();
        this.pending = new ConcurrentHashMap();
        this.status = StateFlowKt.MutableStateFlow(Disconnected.INSTANCE);
        this.statusView = this.status;
        this.connected = ConnectionStateKt.connectedFlow(this.status);
        // No replay and 64 extra slots: an emit with no collector is not kept, and tryEmit returns
        // false once collectors fall 64 events behind.
        this.pushQueue = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        this.pushQueueView = this.pushQueue;
        this.writeUInt = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    }

    /**
     * Gives ids of the form "m-<milliseconds>-<n>", where n is drawn from 0 to 9998.
     */
    public static String newId() {
        return "m-" + System.currentTimeMillis() + "-" + Random.Default.nextInt(9999);
    }

    public final void connect(String host, String token, int port) {
        // Calling getClass on a null host or token throws NullPointerException before any teardown
        // happens.
        host.getClass();
        token.getClass();
        Job task = this.connectionJob;
        if (task != null) {
            task.cancel(null);
        }
        this.connectionJob = null;
        // The old socket is closed after being replaced here, so its later close events fail the
        // listener's current-socket check and are ignored.
        WebSocket previous = this.socket;
        if (previous != null) {
            previous.close(1000, "bye");
        }
        this.socket = null;
        // Collectors of a StateFlow may see only the newest value, so this Disconnected can be
        // skipped in favour of the Connecting that follows.
        this.status.setValue(Disconnected.INSTANCE);
        this.pending.clear();
        String url = "ws://" + host + ":" + port;
        // Only the token's length is logged, not the token itself.
        Log.i("PcLink", "connect url=" + url + " tokenLen=" + token.length());
        this.status.setValue(new Connecting(url));
        // OkHttp's Request.Builder accepts the ws scheme and throws IllegalArgumentException if
        // host and port do not form a valid URL.
        Request httpRequest = new Request.Builder().url(url).build();
        PcLinkListener pcLinkListener = new PcLinkListener(this, token);
        // The listener's events check that this is still the current socket.
        // Held while the socket is stored, so its first event (on OkHttp's thread) sees it.
        synchronized (this) {
            this.socket = this.client.newWebSocket(httpRequest, pcLinkListener);
        }
    }

    public final void sendChat(String session, String text, String model, String agent) {
        text.getClass();
        session.getClass();
        // Blank optional values are sent as absent.
        if (model == null || StringsKt.isBlank(model)) {
            model = null;
        }
        if (agent == null || StringsKt.isBlank(agent)) {
            agent = null;
        }
        // Each chat message gets a fresh id from newId.
        sendEnvelope(Json.Default.encodeToJsonElement(PcChatSendPayload.Companion.serializer(), new PcChatSendPayload(session, text, model, agent)), "chat.send", newId());
    }

    /**
     * If no socket is stored, the envelope is never encoded and is dropped without any error.
     */
    public final void sendEnvelope(JsonElement payload, String type, String id) {
        PcLinkEnvelope pcLinkEnvelope = new PcLinkEnvelope(payload, type, id);
        WebSocket connection = this.socket;
        if (connection != null) {
            String text = Json.Default.encodeToString(PcLinkEnvelope.Companion.serializer(), pcLinkEnvelope);
            // OkHttp queues the frame, or closes the socket (1001) past its 16 MiB outgoing limit.
            connection.send(text);
        }
    }
}
