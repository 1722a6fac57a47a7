/*
 * Builds a ResolvedEntries snapshot from source.entries. Each occupied slot's key goes into
 * keyList, and its value goes into dataList under the same key after passing through
 * context.resolver, with its extra kept. Key 0 and source.rootKey are added to keyList when absent
 * from the source map, but they get no dataList entry. The keys are then sorted, and the result
 * carries rootKey and ResolvePolicy.DEFAULT.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class SnapshotFactory implements ResolveFactory {
    public final EntrySource source;

    public SnapshotFactory(EntrySource source) {
        this.source = source;
    }

    @Override
    public final ResolvedEntries create(ResolveContext context) {
        IntObjectMap oldData = source.entries;

        // Two spare places cover key 0 and rootKey, the most that create adds beyond the copied
        // keys.
        int initialCapacity = oldData._size + 2;

        MutableIntList keyList = new MutableIntList(initialCapacity);

        MutableIntObjectMap dataList = new MutableIntObjectMap(oldData._size);

        int[] keys = oldData.keys;
        Object[] values = oldData.values;
        long[] metadata = oldData.metadata;
        // Each long in metadata packs eight one-byte slot markers. With fewer than two longs,
        // lastGroup is negative and no group is scanned.
        int lastGroup = metadata.length - 2;
        // Visit every occupied slot of the packed control-byte table
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for groups before lastGroup and 7 at lastGroup. With lastGroup 2 at
                    // group 0, ~(-2) = 1 shifts to 0; at group 2, ~0 = -1 shifts to 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks a filled slot, whose key and value sit at
                        // index group*8 + slot.
                        if ((word & 255L) < 128L) {
                            int slotIndex = (group << 3) + slot;
                            int key = keys[slotIndex];
                            SourceEntry entry = (SourceEntry) values[slotIndex];

                            keyList.add(key);

                            ResolvedEntry resolved = new ResolvedEntry(
                                    (ResolvedValue) context.resolver.invoke(entry.value),
                                    entry.extra
                            );
                            dataList.put(key, resolved);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) break;
                }
                if (group == lastGroup) break;
                group++;
            }
        }
        // When oldData.containsKey(0) is false, key 0 is put at index 0 and the existing keys move
        // up one place.
        if (!oldData.containsKey(0)) {
            int key = 0;
            int index = 0;

            // With index fixed at 0, this check passes for any non-negative size.
            int size = keyList._size;
            if (index < 0 || index > size) {
                ThrowHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            keyList.ensureCapacity(size + 1);
            int[] content = keyList.content;
            int count = keyList._size;
            if (index < count) {
                // Shifts the existing keys up one place: [5, 3] becomes [5, 5, 3], then [0, 5, 3]
                // once slot 0 is written.
                ArraysKt.copyInto(content, content, index + 1, index, count);
            }
            content[index] = key;
            keyList._size++;
        }
        int rootKey = source.rootKey;
        // When rootKey is 0 and missing, both this step and the one above add it, so 0 appears
        // twice.
        if (!oldData.containsKey(rootKey)) {
            keyList.add(rootKey);
        }

        int readCount = keyList._size;
        if (readCount != 0) {
            int[] intArray = keyList.content;
            // Sorting makes the final order independent of where keys were inserted: [0, 5, 3]
            // becomes [0, 3, 5].
            Arrays.sort(intArray, 0, readCount);
        }
        return new ResolvedEntries(keyList, dataList, source.rootKey, ResolvePolicy.DEFAULT);
    }
}
