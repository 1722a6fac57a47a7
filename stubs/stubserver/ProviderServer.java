/*
 * Stand-in for the AI provider, an OpenAI-compatible HTTP server that can't be had here.
 * Listens on 127.0.0.1 only; every answer is computed from the request:
 * GET .../models lists the configured models; POST .../chat/completions streams (SSE) the last
 * user message back in pieces, then usage counted from the text, then [DONE] (or, without
 * "stream": true, answers it as one JSON completion);
 * POST .../images/generations makes a PNG from the prompt; POST .../videos/generations starts a
 * task that GET .../async-result/{id} reports PROCESSING for a few polls, then SUCCESS with a URL;
 * GET .../files/{name} serves what it made. A wrong or missing key gets 401 with an error body.
 * A request that reaches it as an HTTP proxy (absolute URI) is answered the same and counted.
 *
 * Start: java -cp target/classes stubserver.ProviderServer PORT API_KEY MODEL... (a model is
 * ID, ID:image or ID:video), e.g. java -cp target/classes stubserver.ProviderServer 8787 sk-stub
 * chat-echo paint-1:image film-1:video
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ProviderServer implements Closeable {
    private static final Pattern TOKEN = Pattern.compile("\\p{IsHan}|[^\\s\\p{IsHan}]+");

    private final HttpServer server;
    private final String apiKey;
    /** Model id to kind: "text", "image" or "video". */
    private final Map<String, String> models = new LinkedHashMap<>();
    /** Polls of a video task that answer PROCESSING before it succeeds. */
    public volatile int videoPolls = 2;
    private final Map<String, int[]> tasks = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final AtomicInteger proxied = new AtomicInteger();

    /** port 0 takes a free port; each model is ID, ID:image or ID:video. */
    public ProviderServer(int port, String apiKey, List<String> modelSpecs) throws IOException {
        this.apiKey = apiKey;
        for (String spec : modelSpecs) {
            int colon = spec.lastIndexOf(':');
            if (colon > 0) models.put(spec.substring(0, colon), spec.substring(colon + 1));
            else models.put(spec, "text");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** How many requests came in through a proxy hop (request line with an absolute URI). */
    public int proxiedRequests() {
        return proxied.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: ProviderServer PORT API_KEY MODEL[:image|:video]...");
            System.exit(2);
        }
        ProviderServer s = new ProviderServer(Integer.parseInt(args[0]), args[1],
                Arrays.asList(args).subList(2, args.length));
        System.out.println("provider stub on http://127.0.0.1:" + s.port() + " models " + s.models);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestURI().isAbsolute()) proxied.incrementAndGet();
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            int fileAt = path.indexOf("/files/");
            if (fileAt >= 0 && method.equals("GET")) {
                byte[] data = files.get(path.substring(fileAt + 7));
                if (data == null) error(ex, 404, "No such file: " + path, "not_found");
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "video/mp4", data);
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String given = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (!given.equals(apiKey)) {
                String shown = given.length() > 4 ? given.substring(0, 4) + "***" : given;
                error(ex, 401, "Incorrect API key provided: " + shown, "invalid_api_key");
                return;
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (method.equals("GET") && path.endsWith("/models")) {
                listModels(ex);
            } else if (method.equals("POST") && path.endsWith("/chat/completions")) {
                chat(ex, Json.object(read(ex)));
            } else if (method.equals("POST") && path.endsWith("/images/generations")) {
                image(ex, Json.object(read(ex)), base + path.substring(0, path.length() - 19));
            } else if (method.equals("POST") && path.endsWith("/videos/generations")) {
                video(ex, Json.object(read(ex)));
            } else if (method.equals("GET") && path.contains("/async-result/")) {
                int at = path.indexOf("/async-result/");
                poll(ex, path.substring(at + 14), base + path.substring(0, at));
            } else {
                error(ex, 404, "Unknown endpoint: " + method + " " + path, "not_found");
            }
        } catch (RuntimeException e) {
            error(ex, 400, "Bad request: " + e.getMessage(), "invalid_request_error");
        } finally {
            ex.close();
        }
    }

    private void listModels(HttpExchange ex) throws IOException {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, String> m : models.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", m.getKey());
            item.put("object", "model");
            item.put("owned_by", "stub");
            item.put("kind", m.getValue());
            data.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("object", "list");
        out.put("data", data);
        sendJson(ex, 200, out);
    }

    /** The model of the request, or null after answering with an error when it isn't one of kind. */
    private String model(HttpExchange ex, Map<String, Object> body, String kind) throws IOException {
        Object model = body.get("model");
        if (!(model instanceof String) || !models.containsKey(model)) {
            error(ex, 404, "The model `" + model + "` does not exist", "model_not_found");
            return null;
        }
        if (!models.get(model).equals(kind)) {
            error(ex, 400, "The model `" + model + "` is not a " + kind + " model", "invalid_model");
            return null;
        }
        return (String) model;
    }

    private void chat(HttpExchange ex, Map<String, Object> body) throws IOException {
        String model = model(ex, body, "text");
        if (model == null) return;
        String reply = "";
        int promptTokens = 0;
        for (Object m : (List<?>) body.get("messages")) {
            Map<?, ?> msg = (Map<?, ?>) m;
            String text = text(msg.get("content"));
            promptTokens += tokens(text);
            if ("user".equals(msg.get("role"))) reply = text;
        }
        String id = "chatcmpl-" + ids.incrementAndGet();
        Map<String, Object> usage = new LinkedHashMap<>();
        int completion = tokens(reply);
        usage.put("prompt_tokens", promptTokens);
        usage.put("completion_tokens", completion);
        usage.put("total_tokens", promptTokens + completion);
        if (!Boolean.TRUE.equals(body.get("stream"))) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("role", "assistant");
            message.put("content", reply);
            Map<String, Object> choice = new LinkedHashMap<>();
            choice.put("index", 0);
            choice.put("message", message);
            choice.put("finish_reason", "stop");
            Map<String, Object> out = chunk(id, model, null, null, usage);
            out.put("object", "chat.completion");
            out.put("choices", List.of(choice));
            sendJson(ex, 200, out);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        // Unlike a provider that generates text, the stream is the echoed reply cut into at most
        // four deltas. For 10 characters, pieces is 4 and size 3, giving deltas of 3, 3, 3 and 1
        // characters. An empty reply gives pieces 1 and size 0, so no content delta is sent.
        int pieces = Math.max(1, Math.min(4, reply.length()));
        int size = (reply.length() + pieces - 1) / Math.max(1, pieces);
        for (int at = 0; at < reply.length(); at += size) {
            Map<String, Object> delta = new LinkedHashMap<>();
            if (at == 0) delta.put("role", "assistant");
            delta.put("content", reply.substring(at, Math.min(reply.length(), at + size)));
            event(out, chunk(id, model, delta, null, null));
        }
        event(out, chunk(id, model, new LinkedHashMap<>(), "stop", null));
        // This usage chunk is sent on every streamed reply. The OpenAI API sends one only when the
        // request sets stream_options.include_usage to true, and this server never reads
        // stream_options.
        event(out, chunk(id, model, null, null, usage));
        out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static Map<String, Object> chunk(String id, String model, Map<String, Object> delta,
            String finish, Map<String, Object> usage) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("object", "chat.completion.chunk");
        c.put("created", System.currentTimeMillis() / 1000);
        c.put("model", model);
        List<Object> choices = new ArrayList<>();
        if (delta != null) {
            Map<String, Object> choice = new LinkedHashMap<>();
            choice.put("index", 0);
            choice.put("delta", delta);
            choice.put("finish_reason", finish);
            choices.add(choice);
        }
        c.put("choices", choices);
        if (usage != null) c.put("usage", usage);
        return c;
    }

    private static void event(OutputStream out, Object data) throws IOException {
        out.write(("data: " + Json.write(data) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** A message's text: a string, or the text parts of a content array. */
    private static String text(Object content) {
        if (content instanceof String) return (String) content;
        StringBuilder sb = new StringBuilder();
        if (content instanceof List) {
            for (Object part : (List<?>) content) {
                if (part instanceof Map && ((Map<?, ?>) part).get("text") instanceof String) {
                    sb.append((String) ((Map<?, ?>) part).get("text"));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Tokens are counted by pattern rather than with a model's tokenizer. Each Han character is
     * one token and each run of other non-space characters is another, so "hello world 你好" counts
     * 2 + 2 = 4.
     */
    private static int tokens(String text) {
        int n = 0;
        for (Matcher m = TOKEN.matcher(text); m.find(); ) n++;
        return n;
    }

    private void image(HttpExchange ex, Map<String, Object> body, String base) throws IOException {
        String model = model(ex, body, "image");
        if (model == null) return;
        String prompt = String.valueOf(body.get("prompt"));
        Object reference = body.containsKey("image_url") ? body.get("image_url") : body.get("image");
        // One solid square whose colour comes from the prompt; a reference image gives a border.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(prompt.hashCode() & 0xFFFFFF).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean border = reference != null && (x < 4 || y < 4 || x > 59 || y > 59);
                img.setRGB(x, y, border ? 0x000000 : rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String name = "img-" + ids.incrementAndGet() + ".png";
        files.put(name, png.toByteArray());
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("url", base + "/files/" + name);
        item.put("revised_prompt", reference != null ? prompt + " (from the reference image)" : prompt);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("created", System.currentTimeMillis() / 1000);
        out.put("data", List.of(item));
        sendJson(ex, 200, out);
    }

    private void video(HttpExchange ex, Map<String, Object> body) throws IOException {
        String model = model(ex, body, "video");
        if (model == null) return;
        String id = "task-" + ids.incrementAndGet();
        tasks.put(id, new int[] {videoPolls});
        files.put(id + ".mp4", ("video of: " + body.get("prompt")).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("model", model);
        out.put("task_status", "PROCESSING");
        sendJson(ex, 200, out);
    }

    private void poll(HttpExchange ex, String id, String base) throws IOException {
        int[] left = tasks.get(id);
        if (left == null) {
            error(ex, 404, "No such task: " + id, "not_found");
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        if (left[0]-- > 0) {
            out.put("task_status", "PROCESSING");
        } else {
            out.put("task_status", "SUCCESS");
            out.put("video_result", List.of(Map.of("url", base + "/files/" + id + ".mp4")));
        }
        sendJson(ex, 200, out);
    }

    private static String read(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void error(HttpExchange ex, int code, String message, String type) throws IOException {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("message", message);
        err.put("type", type);
        err.put("code", type);
        sendJson(ex, code, Map.of("error", err));
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
