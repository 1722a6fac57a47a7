package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.Symbol;

import sun.misc.Unsafe;

public abstract class ConcurrentUtils
{

    public static final Symbol closedState = new Symbol("CLOSED");

    /**
     * Only values of 1 or more pass; e.g. 0 is reported with the value in the message.
     */
    public static final void checkParallelism(int i)
    {
        if (i < 1)
        {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + i);
        }
    }

    public static void copy(InputStream inputstream, OutputStream outputstream)
        throws IOException
    {
        // Copies in 8192-byte chunks until read returns -1; neither stream is closed here.
        byte buffer[] = new byte[8192];
        for (int count = inputstream.read(buffer); count >= 0; count = inputstream.read(buffer))
        {
            outputstream.write(buffer, 0, count);
        }

    }

    // Walks the segment chain from start, appending new segments as needed,
    // until it reaches one whose id is at least the requested id and that is not removed.
    public static final Object findSegment(ChainSegment start, long id, Function2 createNext)
    {
        while (true)
        {
            ChainSegment current = start;
            while (true)
            {
                if (current.id >= id && !current.isRemoved())
                {
                    return current;
                }
                // Volatile read so links made by other threads are seen; the CLOSED marker is
                // returned as-is instead of a segment.
                Object next = ListNode.UNSAFE.getObjectVolatile(current, ListNode.NEXT_OFFSET);
                Symbol closed = ConcurrentUtils.closedState;
                if (next == closed)
                {
                    return closed;
                }
                start = (ChainSegment)next;
                if (start != null)
                {
                    // Another segment is already linked, so the scan restarts from it.
                    break;
                }
                // The new segment gets the next id; only one thread's CAS can link it.
                ChainSegment created = (ChainSegment)createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // The CAS is retried only while next is still null; once another thread has linked
                // a segment, the scan moves on to that one.
                do
                {
                    unsafe = ListNode.UNSAFE;
                    offset = ListNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, created))
                    {
                        // If current is already marked removed, remove() runs again now that it
                        // has a successor.
                        if (current.isRemoved())
                        {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    // Packs four 15-bit values into one long with the sign bit set.
    public static long pack4(int i, int j, int k, int l)
    {
        // Each input is masked to 0..32767, dropping higher bits; e.g. pack4(1, 2, 0, 0) gives
        // 0x8000000000010001.
        return (long)i & 32767L | (long)(j & 32767) << 15 | (long)(k & 32767) << 30 | (long)(l & 32767) << 45 | 0x8000000000000000L;
    }
}
