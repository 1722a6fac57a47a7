package com.renrilin.app.data.remote;

import android.util.Log;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.KSerializer;

import unnamed.ByteStrings;
import unnamed.CancellableTask;
import unnamed.ChatHistoryStore;
import unnamed.ClientSupport;
import unnamed.Disconnected;
import unnamed.ErrorSupport;
import unnamed.EventStream;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.JsonFormat;
import unnamed.JsonFormats;
import unnamed.LinkCompanion;
import unnamed.QueuedText;
import unnamed.RandomHolder;
import unnamed.RandomSource;
import unnamed.ResultHolder;
import unnamed.RunningTask;
import unnamed.SharedFlows;
import unnamed.SocketConnection;
import unnamed.StateFlows;
import unnamed.StatusMessage;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.WireProtocol;
import unnamed.ra1;
import unnamed.wy2;
import unnamed.y70;

public final class PcLink {
    private static final LinkCompanion Companion = new LinkCompanion();
    public final y70 scope;
    public final HttpClient client;
    public SocketConnection socket;
    public final ConcurrentHashMap pending;
    public final wy2 status;
    public final wy2 statusView;
    public final EventStream readUInt;
    public final EventStream readUIntView;
    public final EventStream writeUInt;
    public RunningTask ask;

    public PcLink(y70 scope) {
        this.scope = scope;
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        builder.connectTimeoutMillis = TimeUtil.checkDuration("timeout", 8L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        timeUnit2.getClass();
        builder.readTimeoutMillis = TimeUtil.checkDuration("timeout", 0L, timeUnit2);
        timeUnit.getClass();
        builder.pingIntervalMillis = TimeUtil.checkDuration("interval", 25L, timeUnit);
        this.client = new HttpClient(builder);
        this.pending = new ConcurrentHashMap();
        this.status = StateFlows.create(Disconnected.no);
        this.statusView = this.status;
        this.readUInt = SharedFlows.create(64, 5, null);
        this.readUIntView = this.readUInt;
        this.writeUInt = SharedFlows.create(16, 5, null);
    }

    public static String newId() {
        long currentTimeMillis = System.currentTimeMillis();
        RandomSource randomSource = RandomHolder.DEFAULT;
        return "m-" + currentTimeMillis + "-" + randomSource.javaRandom().nextInt(9999);
    }

    public final void connect(String host, String token, int port) {
        host.getClass();
        token.getClass();
        CancellableTask task = this.ask;
        if (task != null) {
            task.cancel(null);
        }
        this.ask = null;
        SocketConnection previous = this.socket;
        if (previous != null) {
            previous.close(1000, "bye");
        }
        this.socket = null;
        this.status.updateState(null, Disconnected.no);
        this.pending.clear();
        String url = "ws://" + host + ":" + port;
        Log.i("PcLink", "connect url=" + url + " tokenLen=" + token.length());
        this.status.updateState(null, new StatusMessage(url));
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(5);
        httpRequestBuilder.url(url);
        HttpRequest httpRequest = new HttpRequest(httpRequestBuilder);
        PcLinkListener pcLinkListener = new PcLinkListener(this, token);
        SocketConnection connection = new SocketConnection(this.client.taskRunner, httpRequest, pcLinkListener, new Random(), this.client.pingIntervalMillis, this.client.compressThreshold, this.client.closeTimeoutMillis);
        if (httpRequest.headers.get("Sec-WebSocket-Extensions") != null) {
            SocketConnection.fail(connection, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, 6);
        } else {
            // Derive a client for the upgrade request and validate its protocol list.
            HttpClientBuilder socketBuilder = this.client.newBuilder();
            TimeZone timeZone = TimeUtil.UTC;
            socketBuilder.eventListenerFactory = new ClientSupport(10);
            List list = SocketConnection.PROTOCOLS;
            list.getClass();
            ArrayList arrayList = new ArrayList(list);
            WireProtocol priorKnowledge = WireProtocol.H2_PRIOR_KNOWLEDGE;
            if (!arrayList.contains(priorKnowledge) && !arrayList.contains(WireProtocol.HTTP_1_1)) {
                ClientSupport.fail("protocols must contain h2_prior_knowledge or http/1.1: ", arrayList);
                return;
            } else if (arrayList.contains(priorKnowledge) && arrayList.size() > 1) {
                ClientSupport.fail("protocols containing h2_prior_knowledge cannot use other protocols: ", arrayList);
                return;
            } else if (arrayList.contains(WireProtocol.HTTP_1_0)) {
                ClientSupport.fail("protocols must not contain http/1.0: ", arrayList);
                return;
            } else if (arrayList.contains(null)) {
                ErrorSupport.fail("protocols must not contain null");
                return;
            } else {
                arrayList.remove(WireProtocol.SPDY_3);
                if (!arrayList.equals(socketBuilder.protocols)) {
                    socketBuilder.routeDatabase = null;
                }
                List unmodifiableList = Collections.unmodifiableList(arrayList);
                unmodifiableList.getClass();
                socketBuilder.protocols = unmodifiableList;
                HttpClient httpClient = new HttpClient(socketBuilder);
                HttpRequestBuilder upgradeBuilder = httpRequest.newBuilder();
                upgradeBuilder.header("Upgrade", "websocket");
                upgradeBuilder.header("Connection", "Upgrade");
                upgradeBuilder.header("Sec-WebSocket-Key", connection.key);
                upgradeBuilder.header("Sec-WebSocket-Version", "13");
                upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
                HttpRequest upgradeRequest = new HttpRequest(upgradeBuilder);
                HttpCall httpCall = new HttpCall(httpClient, upgradeRequest, true);
                connection.call = httpCall;
                httpCall.enqueue(new ChatHistoryStore(6, connection, upgradeRequest));
            }
        }
        this.socket = connection;
    }

    public final void sendChat(String text, String target, String firstOption, String secondOption) {
        text.getClass();
        target.getClass();
        JsonFormat jsonFormat = JsonFormats.DEFAULT;
        KSerializer serializer = PcChatSendPayload.Companion.serializer();
        // Blank optional values are sent as absent.
        if (firstOption == null || StringUtils.isBlank(firstOption)) {
            firstOption = null;
        }
        if (secondOption == null || StringUtils.isBlank(secondOption)) {
            secondOption = null;
        }
        sendEnvelope(jsonFormat.toElement(serializer, new PcChatSendPayload(text, target, firstOption, secondOption)), "chat.send", newId());
    }

    public final void sendEnvelope(ra1 payload, String type, String id) {
        PcLinkEnvelope pcLinkEnvelope = new PcLinkEnvelope(payload, type, id);
        SocketConnection connection = this.socket;
        if (connection != null) {
            JsonFormat jsonFormat = JsonFormats.DEFAULT;
            String text = jsonFormat.toText(PcLinkEnvelope.Companion.serializer(), pcLinkEnvelope);
            ResultHolder empty = ResultHolder.EMPTY;
            ResultHolder bytes = ByteStrings.encodeUtf8(text);
            synchronized (connection) {
                if (connection.enqueuedClose || connection.failed) {
                    return;
                }
                // Queue the frame unless the 16 MiB outgoing limit would be exceeded.
                if (connection.queueSize + bytes.data.length <= 16777216) {
                    connection.queueSize += bytes.data.length;
                    connection.messageQueue.add(new QueuedText(bytes));
                    connection.runWriter();
                } else {
                    connection.close(1001, null);
                }
            }
        }
    }
}
