/*
 * Chooses a proxy for each request. Local and private-network hosts go direct first; for
 * everything else the proxy string currently held in proxyUrl is parsed. The constructor launches
 * a settings-collecting coroutine on the given scope and hands it this selector. proxyUrl starts
 * empty, so requests go direct until it holds a URL. The reference is read on every select call,
 * so a new value applies to the next connection without rebuilding the selector.
 */
package unnamed;

import com.renrilin.app.data.settings.SettingsStore;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A [ProxySelector] that reads the proxy URL from settings.
 *
 * Supported format:
 * - Empty or blank: no proxy (DIRECT)
 * - HTTP proxy: "http://host:port" or "host:port"
 * - SOCKS proxy: "socks5://host:port" or "socks://host:port"
 *
 * Local and private-network hosts always bypass the proxy.
 * Malformed or unsupported inputs fall back to no proxy to be safe.
 */
public final class SettingsProxySelector extends ProxySelector {

    public static final ProxySelectorCompanion Companion = new ProxySelectorCompanion();

    /**
     * An atomic reference, so a value set from another thread is visible to callers of select.
     */
    public final AtomicReference<String> proxyUrl = new AtomicReference<>("");

    public SettingsProxySelector(SettingsStore settingsStore, CoroutineScope scope) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsCollector(settingsStore, this, null, 5));
    }

    /**
     * Failures are not recorded, so the next select call returns the same answer.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        // Without a URI or host, the bypass checks are skipped and the configured proxy still
        // applies.
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                // Case is folded with Locale.ROOT, so matching does not depend on the device
                // locale; for example, "printer.LOCAL" goes direct.
                String lowerHost = host.toLowerCase(Locale.ROOT);
                if (lowerHost.equals("localhost") || StringsKt.endsWith(lowerHost, ".local", false)) {
                    return CollectionsKt.listOf(Proxy.NO_PROXY);
                }
                // Loopback literals
                int hashCode = lowerHost.hashCode();
                // The hash switch only narrows the candidates; equals then confirms the exact
                // literal, so a string with a colliding hash does not match.
                if (hashCode != 57585
                        ? hashCode != 85825639 ? hashCode == 1505998205 && lowerHost.equals("127.0.0.1") : lowerHost.equals("[::1]")
                        : lowerHost.equals("::1")) {
                    return CollectionsKt.listOf(Proxy.NO_PROXY);
                }
                // Private IPv4 ranges: 10/8, 172.16/12, 192.168/16
                List parts = StringsKt.split(lowerHost, new char[]{'.'}, false, 0);
                if (parts.size() == 4) {
                    Integer first = StringsKt.toIntOrNull((String) parts.get(0));
                    if (first != null) {
                        int firstOctet = first;
                        Integer second = StringsKt.toIntOrNull((String) parts.get(1));
                        if (second != null) {
                            int secondOctet = second;
                            if (firstOctet == 10 || firstOctet == 172 && 16 <= secondOctet && secondOctet < 32
                                    || firstOctet == 192 && secondOctet == 168) {
                                return CollectionsKt.listOf(Proxy.NO_PROXY);
                            }
                        }
                    }
                }
            }
        }
        String url = proxyUrl.get();
        String trimmed = StringsKt.trim(url).toString();
        if (StringsKt.isBlank(trimmed)) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        Object result;
        try {
            Pair typeAndAddress;
            // Scheme prefixes match case-insensitively and are cut off by their length. Any other
            // string is taken as host:port for an HTTP proxy.
            if (StringsKt.startsWith(trimmed, "http://", true)) {
                typeAndAddress = new Pair(Proxy.Type.HTTP, trimmed.substring(7));
            } else if (StringsKt.startsWith(trimmed, "socks5://", true)) {
                typeAndAddress = new Pair(Proxy.Type.SOCKS, trimmed.substring(9));
            } else if (StringsKt.startsWith(trimmed, "socks://", true)) {
                typeAndAddress = new Pair(Proxy.Type.SOCKS, trimmed.substring(8));
            } else {
                typeAndAddress = new Pair(Proxy.Type.HTTP, trimmed);
            }
            Proxy.Type type = (Proxy.Type) typeAndAddress.getFirst();
            String address = (String) typeAndAddress.getSecond();
            String proxyHost = StringsKt.trim(StringsKt.substringBeforeLast(address, ':', address)).toString();
            Integer port = StringsKt.toIntOrNull(StringsKt.substringBefore(StringsKt.substringAfterLast(address, ':', address), '/', StringsKt.substringAfterLast(address, ':', address)));
            // A blank host, an unparsable port, or a port of 0 or above 65535 falls back to a
            // direct connection.
            if (StringsKt.isBlank(proxyHost) || port == null || !new IntRange(1, 65535).contains(port.intValue())) {
                return CollectionsKt.listOf(Proxy.NO_PROXY);
            }
            result = CollectionsKt.listOf(new Proxy(type, new InetSocketAddress(proxyHost, port.intValue())));
        } catch (Throwable e) {
            // Any exception while building the proxy becomes a failure result, which the return
            // below maps to a direct connection.
            result = ResultKt.createFailure(e);
        }
        return (List) (result instanceof Result.Failure ? CollectionsKt.listOf(Proxy.NO_PROXY) : result);
    }
}
