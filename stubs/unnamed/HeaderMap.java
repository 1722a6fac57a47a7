/* Stand-in: Coil 3's coil3.network.NetworkHeaders (keeps its map private there): lower-cased header names to their values. */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HeaderMap {
    public final Map<String, List<String>> entries;

    public HeaderMap(Map<String, List<String>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderMap && entries.equals(((HeaderMap) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + entries + ")";
    }
}
