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

    public final AtomicReference<String> proxyUrl = new AtomicReference<>("");

    public SettingsProxySelector(SettingsStore settingsStore, TaskScope scope) {
        CoroutineStarter.startJob(scope, null, new SettingsCollector(settingsStore, this, null, 5), 3);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                String lowerHost = host.toLowerCase(Locale.ROOT);
                if (lowerHost.equals("localhost") || IntParser.endsWith(lowerHost, ".local", false)) {
                    return ListUtils.listOf(Proxy.NO_PROXY);
                }
                // Loopback literals
                int hashCode = lowerHost.hashCode();
                if (hashCode != 57585
                        ? hashCode != 85825639 ? hashCode == 1505998205 && lowerHost.equals("") : lowerHost.equals("[::1]")
                        : lowerHost.equals("::1")) {
                    return ListUtils.listOf(Proxy.NO_PROXY);
                }
                // Private IPv4 ranges: 10/8, 172.16/12, 192.168/16
                List parts = StringUtils.split(lowerHost, new char[]{});
                if (parts.size() == 4) {
                    Integer first = IntParser.toIntOrNull((String) parts.get(0));
                    if (first != null) {
                        int firstOctet = first;
                        Integer second = IntParser.toIntOrNull((String) parts.get(1));
                        if (second != null) {
                            int secondOctet = second;
                            if (firstOctet == 10 || firstOctet == 172 && 16 <= secondOctet && secondOctet < 32
                                    || firstOctet == 192 && secondOctet == 168) {
                                return ListUtils.listOf(Proxy.NO_PROXY);
                            }
                        }
                    }
                }
            }
        }
        String url = proxyUrl.get();
        String trimmed = StringUtils.trim(url).toString();
        if (StringUtils.isBlank(trimmed)) {
            return ListUtils.listOf(Proxy.NO_PROXY);
        }
        Object result;
        try {
            ValuePair typeAndAddress;
            if (IntParser.startsWith(trimmed, "http://", true)) {
                typeAndAddress = new ValuePair(Proxy.Type.HTTP, trimmed.substring(7));
            } else if (IntParser.startsWith(trimmed, "socks5://", true)) {
                typeAndAddress = new ValuePair(Proxy.Type.SOCKS, trimmed.substring(9));
            } else if (IntParser.startsWith(trimmed, "socks://", true)) {
                typeAndAddress = new ValuePair(Proxy.Type.SOCKS, trimmed.substring(8));
            } else {
                typeAndAddress = new ValuePair(Proxy.Type.HTTP, trimmed);
            }
            Proxy.Type type = (Proxy.Type) typeAndAddress.first;
            String address = (String) typeAndAddress.second;
            String proxyHost = StringUtils.trim(StringUtils.substringBeforeLast(address, ':')).toString();
            Integer port = IntParser.toIntOrNull(StringUtils.substringBefore(StringUtils.substringAfterLast(':', address, address), '/'));
            if (StringUtils.isBlank(proxyHost) || port == null || !new IntSpan(1, 65535, 1).contains(port)) {
                return ListUtils.listOf(Proxy.NO_PROXY);
            }
            result = ListUtils.listOf(new Proxy(type, new InetSocketAddress(proxyHost, port.intValue())));
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        List direct = ListUtils.listOf(Proxy.NO_PROXY);
        return (List) (result instanceof FailureResult ? direct : result);
    }
}
