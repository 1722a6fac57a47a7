/*
 * Stand-in for the release repository's web API (a Gitee-style "contents" listing), which can't be
 * reached here. Listens on 127.0.0.1 only and answers from the request and a folder on disk:
 * GET /api/v5/repos/{owner}/{repo}/contents/{path} lists ROOT/{owner}/{repo}/{path} as a JSON
 * array of entries (type "file" or "dir", name, path, size, download_url), 404 when it is missing;
 * GET /{owner}/{repo}/raw/{branch}/{path} serves that file.
 *
 * Start: java -cp target/classes stubserver.UpdateServer PORT ROOT, then point the update check at
 * http://127.0.0.1:PORT/api/v5/repos/OWNER/REPO/contents/apk.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a repository's folder tree over loopback in the form of the contents listing and raw
 * download. Each listing entry has only type, name, path, size and download_url, without the sha,
 * url and html_url fields that the public API adds. A contents request for a single file gets 404
 * here, because listFiles finds no children, where the public API returns that file's details.
 */
public final class UpdateServer implements Closeable {
    private static final Pattern CONTENTS = Pattern.compile("/api/v5/repos/([^/]+)/([^/]+)/contents/?(.*)");
    private static final Pattern RAW = Pattern.compile("/([^/]+)/([^/]+)/raw/[^/]+/(.+)");

    private final HttpServer server;
    private final File root;

    /** port 0 takes a free port; root holds a folder per owner, with a folder per repository in it. */
    public UpdateServer(int port, File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: UpdateServer PORT ROOT");
            System.exit(2);
        }
        UpdateServer s = new UpdateServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("release repository stub on http://127.0.0.1:" + s.port() + " serving " + s.root);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher contents = CONTENTS.matcher(path);
            Matcher raw = RAW.matcher(path);
            if (!ex.getRequestMethod().equals("GET")) {
                send(ex, 405, Map.of("message", "Method Not Allowed"));
            } else if (contents.matches()) {
                list(ex, contents.group(1), contents.group(2), contents.group(3));
            } else if (raw.matches() && file(raw.group(1), raw.group(2), raw.group(3)).isFile()) {
                byte[] data = Files.readAllBytes(file(raw.group(1), raw.group(2), raw.group(3)).toPath());
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, data.length);
                ex.getResponseBody().write(data);
            } else {
                send(ex, 404, Map.of("message", "Not Found"));
            }
        } finally {
            ex.close();
        }
    }

    private void list(HttpExchange ex, String owner, String repo, String dir) throws IOException {
        String folder = dir.replaceAll("/+$", "");
        File[] children = file(owner, repo, folder).listFiles();
        if (children == null) {
            send(ex, 404, Map.of("message", "Not Found"));
            return;
        }
        Arrays.sort(children);
        String base = "http://127.0.0.1:" + port() + "/" + owner + "/" + repo + "/raw/master/";
        List<Object> entries = new ArrayList<>();
        for (File child : children) {
            String childPath = folder.isEmpty() ? child.getName() : folder + "/" + child.getName();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("type", child.isDirectory() ? "dir" : "file");
            entry.put("name", child.getName());
            entry.put("path", childPath);
            entry.put("size", child.isDirectory() ? 0 : child.length());
            entry.put("download_url", child.isDirectory() ? null : base + childPath);
            entries.add(entry);
        }
        send(ex, 200, entries);
    }

    private File file(String owner, String repo, String path) {
        return new File(new File(new File(root, owner), repo), path);
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] data = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
