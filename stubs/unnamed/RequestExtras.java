/* Stand-in: Coil 3's coil3.Extras (keeps its map private there). */
package unnamed;

import java.util.Map;

public final class RequestExtras {
    public final Map<Object, Object> values;

    public RequestExtras(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestExtras && values.equals(((RequestExtras) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + values + ")";
    }
}
