/*
 * A LinkedHashMap for protobuf map fields that can be frozen, and that compares and hashes
 * byte-array values by content. clear, put, putAll and remove call ensureMutable first, so on a
 * frozen map such as the shared EMPTY_MAP_FIELD they throw UnsupportedOperationException. put and
 * putAll reject null keys and values. hashCode adds up per-entry hashes, so entry order does not
 * change it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapFieldLite extends LinkedHashMap {
    public static final MapFieldLite EMPTY_MAP_FIELD;
    public boolean isMutable;

    static {
        MapFieldLite emptyMap = new MapFieldLite();
        EMPTY_MAP_FIELD = emptyMap;
        // The shared empty instance is frozen right after creation, so the guarded mutators can
        // never change it.
        emptyMap.isMutable = false;
    }

    public MapFieldLite() {
        this.isMutable = true;
    }

    /**
     * Byte arrays hash by content, seeded with their length. The array {1} hashes to 32, and an
     * empty array's 0 is mapped to 1. Values of type EnumLite cannot be hashed and throw.
     */
    public static int calculateHashCodeForObject(Object value) {
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            int hash = length;
            for (int index = 0; index < length; index++) {
                // Each byte is folded in with a multiplier of 31. For example, {1, 2} starts at
                // length 2, becomes 2*31+1 = 63, then 63*31+2 = 1955.
                hash = (hash * 31) + bytes[index];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (value instanceof Internal.EnumLite) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out the immutable Collections.EMPTY_SET instead of a live entry view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches;
        if (other instanceof Map) {
            Map map = (Map) other;
            // A map is equal to itself at once. Otherwise the sizes must match, and each of this
            // map's keys must be present in the other map with a matching value.
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator iterator = entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (map.containsKey(entry.getKey())) {
                        Object value = entry.getValue();
                        Object otherValue = map.get(entry.getKey());
                        // byte[] values are compared with Arrays.equals, because array equals is
                        // identity. Calling value.equals relies on put having kept values
                        // non-null.
                        matches = ((value instanceof byte[]) && (otherValue instanceof byte[])) ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
                    } else {
                        matches = false;
                    }
                    if (!matches) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = calculateHashCodeForObject(entry.getKey());
            // Key and value hashes are XORed per entry and summed, which follows the Map.hashCode
            // contract for ordinary values while hashing byte arrays by content.
            hash += calculateHashCodeForObject(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        // getClass() throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every entry is checked before super.putAll runs, so a null key or value leaves the map
        // unchanged.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * In this copying constructor isMutable keeps its default of false, because only the
     * no-argument constructor sets it to true, so the copy starts frozen.
     */
    public MapFieldLite(Map map) {
        super(map);
    }
}
