/*
 * Stand-in for the PC companion program, which can't be had here: a small peer on 127.0.0.1 that
 * speaks the app's PC link, every answer computed from what was sent.
 * - WebSocket (a minimal RFC 6455 server: handshake, masked text frames, ping, close): envelopes
 *   {v, kind, id, payload}; hello -> hello_ack (token checked), chat.send -> push events
 *   (up to four assistant pieces and a final echoing the text, tool_call/tool_result/screen for "/screen"),
 *   invoke -> invoke-result.
 * - UDP: PUNCH -> PUNCH_OK (a new punch resets the client's unfinished messages), MSG chunks
 *   acknowledged with ACK|id|i and joined, answers sent back as MSG chunks and resent until
 *   acknowledged.
 * Start (WebSocket port, UDP port, token; it prints the pairing code):
 *   mvn -q -o compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 *   java -cp target/classes:$(cat target/cp.txt) stubserver.PcPeer 8765 8766 TOKEN
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PcPeer implements Closeable {
    private static final int CHUNK = 1200;

    public final String token;
    public final int wsPort;
    public final int udpPort;
    /** Chunk indexes dropped once on their first arrival over UDP (a lost chunk). */
    public final Set<Integer> dropOnce = ConcurrentHashMap.newKeySet();
    /** Every UDP chunk that arrived, dropped ones included. */
    public final AtomicInteger chunksReceived = new AtomicInteger();
    /** Chat texts received, WebSocket and UDP. */
    public final List<String> chats = new CopyOnWriteArrayList<>();

    private final ServerSocket server;
    private final DatagramSocket udp;
    private final Map<String, Integer> turns = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> incoming = new ConcurrentHashMap<>();
    private final Set<String> done = ConcurrentHashMap.newKeySet();
    private final Map<String, Outgoing> outgoing = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile boolean open = true;

    private static final class Outgoing {
        final SocketAddress to;
        final List<byte[]> packets;
        final Set<Integer> acked = ConcurrentHashMap.newKeySet();
        final long created = System.currentTimeMillis();

        Outgoing(SocketAddress to, List<byte[]> packets) {
            this.to = to;
            this.packets = packets;
        }
    }

    /** Port 0 takes a free port; the chosen ones are in wsPort and udpPort. */
    public PcPeer(int wsPort, int udpPort, String token) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        this.token = token;
        this.server = new ServerSocket(wsPort, 50, local);
        this.udp = new DatagramSocket(new InetSocketAddress(local, udpPort));
        this.wsPort = server.getLocalPort();
        this.udpPort = udp.getLocalPort();
        daemon(this::acceptLoop);
        daemon(this::udpLoop);
        daemon(this::resendLoop);
    }

    public static void main(String[] args) throws Exception {
        int ws = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        int udp = args.length > 1 ? Integer.parseInt(args[1]) : 8766;
        String token = args.length > 2 ? args[2] : "stub-token";
        PcPeer peer = new PcPeer(ws, udp, token);
        String code = peer.pairingCode("stub-key");
        System.out.println("PC peer: ws://127.0.0.1:" + peer.wsPort + " token=" + token + ", udp 127.0.0.1:" + peer.udpPort);
        System.out.println("pairing code: " + code);
        Thread.currentThread().join();
    }

    /** The pairing code the PC shows: base64 of {"key", "pub": [host, port]}. */
    public String pairingCode(String key) {
        String json = "{\"key\":\"" + key + "\",\"pub\":[\"127.0.0.1\"," + udpPort + "]}";
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() throws IOException {
        open = false;
        server.close();
        udp.close();
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body, "pc-peer");
        thread.setDaemon(true);
        thread.start();
    }

    // ---- answers -------------------------------------------------------------------------

    /** Push payloads answering one chat.send, computed from its session and text. */
    List<JsonObject> answer(String session, String text) {
        chats.add(text);
        List<JsonObject> out = new ArrayList<>();
        String trimmed = text.trim();
        if (trimmed.equals("/new") || trimmed.equals("/clear")) {
            turns.remove(session);
            out.add(push(session, "final", "新会话已开始"));
            return out;
        }
        int turn = turns.merge(session, 1, Integer::sum);
        if (trimmed.startsWith("/screen")) {
            out.add(push(session, "tool_call", "screenshot()"));
            out.add(push(session, "tool_result", "ok"));
            out.add(push(session, "screen", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(picture(text))));
            out.add(push(session, "final", "截图已发送（第 " + turn + " 轮）"));
            return out;
        }
        String reply = "PC 收到（第 " + turn + " 轮）：" + text;
        int piece = Math.max(8, (reply.length() + 3) / 4); // at most four pieces
        for (int i = 0; i < reply.length(); i += piece) {
            out.add(push(session, "assistant", reply.substring(i, Math.min(reply.length(), i + piece))));
        }
        out.add(push(session, "final", reply));
        return out;
    }

    /** A JPEG whose stripes are coloured by the bytes of the text. */
    private static byte[] picture(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        for (int x = 0; x < 160; x += 10) {
            int b = bytes[(x / 10) % bytes.length] & 0xff;
            g.setColor(new Color(b, 255 - b, (b * 7) & 0xff));
            g.fillRect(x, 0, 10, 90);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject push(String session, String type, String data) {
        return obj("session", session, "type", type, "data", data);
    }

    private static JsonObject obj(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            JsonElement e = v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? JsonElementKt.JsonPrimitive((Number) v)
                    : v instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) v)
                    : JsonElementKt.JsonPrimitive((String) v);
            map.put((String) keysAndValues[i], e);
        }
        return new JsonObject(map);
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e instanceof JsonPrimitive ? ((JsonPrimitive) e).getContent() : fallback;
    }

    private static JsonObject payloadOf(JsonObject envelope) {
        JsonElement p = envelope.get("payload");
        return p instanceof JsonObject ? (JsonObject) p : obj();
    }

    private static JsonObject envelope(String kind, String id, JsonObject payload) {
        return id == null ? obj("v", 1, "kind", kind, "payload", payload) : obj("v", 1, "kind", kind, "id", id, "payload", payload);
    }

    /** invoke -> invoke-result with the channel and the arguments it was given. */
    private static JsonObject invokeResult(JsonObject envelope) {
        JsonObject p = payloadOf(envelope);
        JsonElement args = p.get("args");
        return envelope("invoke-result", str(envelope, "id", null),
                obj("ok", true, "channel", str(p, "channel", ""), "result", args == null ? obj() : args));
    }

    // ---- WebSocket -----------------------------------------------------------------------

    private void acceptLoop() {
        while (open) {
            try {
                Socket socket = server.accept();
                daemon(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String key = null;
            // The handshake reads only Sec-WebSocket-Key and ignores the request line and the
            // Upgrade, Connection and Sec-WebSocket-Version headers, which RFC 6455 requires a
            // server to check before it answers 101.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            boolean hello = false;
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                // An unmasked client frame is accepted and its payload read as sent, whereas RFC
                // 6455 requires a server to close the connection when a client frame is not
                // masked.
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] data = new byte[(int) len];
                in.readFully(data);
                for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                if (opcode == 8) {
                    frame(out, 8, data);
                    return;
                } else if (opcode == 9) {
                    frame(out, 10, data);
                    continue;
                } else if (opcode != 0 && opcode != 1) {
                    continue;
                }
                message.write(data);
                if ((b0 & 0x80) == 0) continue;
                // The joined text is not checked to be valid UTF-8, which RFC 6455 requires of a
                // text message. Malformed bytes are decoded as replacement characters instead.
                String text = message.toString(StandardCharsets.UTF_8);
                message.reset();
                JsonObject env = (JsonObject) Json.Default.parseToJsonElement(text);
                String kind = str(env, "kind", "");
                if (kind.equals("hello")) {
                    hello = token.equals(str(payloadOf(env), "token", null));
                    JsonObject ack = hello ? obj("ok", true, "server", "stub-pc", "version", "1")
                            : obj("ok", false, "error", "token 校验失败");
                    // A refused client stays connected, and the rest of what it sends is ignored.
                    send(out, envelope("hello_ack", str(env, "id", null), ack));
                } else if (!hello) {
                    continue;
                } else if (kind.equals("chat.send")) {
                    JsonObject p = payloadOf(env);
                    for (JsonObject push : answer(str(p, "session", "default"), str(p, "text", ""))) {
                        send(out, envelope("push", null, push));
                    }
                } else if (kind.equals("invoke")) {
                    send(out, invokeResult(env));
                }
            }
        } catch (Exception e) {
            // The client went away.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    private static void send(OutputStream out, JsonObject envelope) throws IOException {
        frame(out, 1, envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static synchronized void frame(OutputStream out, int opcode, byte[] data) throws IOException {
        out.write(0x80 | opcode);
        if (data.length < 126) {
            out.write(data.length);
        } else if (data.length < 65536) {
            out.write(126);
            out.write(data.length >> 8);
            out.write(data.length & 0xff);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xff);
        }
        out.write(data);
        out.flush();
    }

    // ---- UDP -----------------------------------------------------------------------------

    private void udpLoop() {
        byte[] buffer = new byte[65535];
        while (open) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
            } catch (IOException e) {
                return;
            }
            byte[] bytes = java.util.Arrays.copyOfRange(packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            SocketAddress from = packet.getSocketAddress();
            try {
                if (text.startsWith("PUNCH|")) {
                    String client = text.substring(6);
                    incoming.keySet().removeIf(id -> id.startsWith(client + "|"));
                    datagram("PUNCH_OK|pc".getBytes(StandardCharsets.UTF_8), from);
                } else if (text.startsWith("ACK|")) {
                    String[] parts = text.split("\\|");
                    Outgoing entry = outgoing.get(parts[1]);
                    if (entry != null) {
                        entry.acked.add(Integer.parseInt(parts[2]));
                        if (entry.acked.size() >= entry.packets.size()) outgoing.remove(parts[1]);
                    }
                } else if (text.startsWith("MSG|")) {
                    onChunk(bytes, text, from);
                }
            } catch (RuntimeException | IOException e) {
                // A malformed datagram is ignored.
            }
        }
    }

    /** MSG|client|id|i/n|body: acknowledged unless dropped; a complete message is answered. */
    private void onChunk(byte[] bytes, String text, SocketAddress from) throws IOException {
        String[] head = text.split("\\|", 5);
        String id = head[2];
        String[] pos = head[3].split("/");
        int index = Integer.parseInt(pos[0]);
        int total = Integer.parseInt(pos[1]);
        chunksReceived.incrementAndGet();
        if (dropOnce.remove(index)) return;
        datagram(("ACK|" + id + "|" + index).getBytes(StandardCharsets.UTF_8), from);
        String key = head[1] + "|" + id;
        if (done.contains(key)) return;
        int bodyStart = head[0].length() + head[1].length() + head[2].length() + head[3].length() + 4;
        Map<Integer, byte[]> parts = incoming.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        parts.put(index, java.util.Arrays.copyOfRange(bytes, bodyStart, bytes.length));
        if (parts.size() < total || !done.add(key)) return;
        incoming.remove(key);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (int i = 0; i < total; i++) whole.write(parts.get(i));
        JsonObject env = (JsonObject) Json.Default.parseToJsonElement(whole.toString(StandardCharsets.UTF_8));
        String kind = str(env, "kind", "");
        if (kind.equals("chat.send")) {
            JsonObject p = payloadOf(env);
            for (JsonObject push : answer(str(p, "session", "default"), str(p, "text", ""))) {
                sendReliable(envelope("push", null, push), from);
            }
        } else if (kind.equals("invoke")) {
            sendReliable(invokeResult(env), from);
        }
    }

    /** Sends a message as MSG chunks; the resend loop repeats those not acknowledged. */
    private void sendReliable(JsonObject message, SocketAddress to) throws IOException {
        byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
        String id = "pc-" + ids.incrementAndGet();
        int total = Math.max(1, (data.length + CHUNK - 1) / CHUNK);
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            byte[] head = ("MSG|pc|" + id + "|" + i + "/" + total + "|").getBytes(StandardCharsets.UTF_8);
            int from = i * CHUNK;
            int to2 = Math.min(data.length, from + CHUNK);
            byte[] packet = new byte[head.length + to2 - from];
            System.arraycopy(head, 0, packet, 0, head.length);
            System.arraycopy(data, from, packet, head.length, to2 - from);
            packets.add(packet);
        }
        outgoing.put(id, new Outgoing(to, packets));
        for (byte[] p : packets) datagram(p, to);
    }

    private void resendLoop() {
        while (open) {
            try {
                Thread.sleep(300);
                long now = System.currentTimeMillis();
                for (Map.Entry<String, Outgoing> e : outgoing.entrySet()) {
                    Outgoing entry = e.getValue();
                    if (now - entry.created > 60_000) {
                        outgoing.remove(e.getKey());
                        continue;
                    }
                    for (int i = 0; i < entry.packets.size(); i++) {
                        if (!entry.acked.contains(i)) datagram(entry.packets.get(i), entry.to);
                    }
                }
            } catch (InterruptedException | IOException e) {
                return;
            }
        }
    }

    private void datagram(byte[] bytes, SocketAddress to) throws IOException {
        udp.send(new DatagramPacket(bytes, bytes.length, to));
    }
}
