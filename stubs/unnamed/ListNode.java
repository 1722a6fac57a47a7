package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in for kotlinx.coroutines' internal ConcurrentLinkedListNode, whose link field is
 * rewritten by atomicfu and not reachable from here: a volatile next link that
 * ConcurrentUtils.findSegment reads and sets through Unsafe at NEXT_OFFSET.
 */
public abstract class ListNode {
    public static final Unsafe UNSAFE;
    public static final long NEXT_OFFSET;

    public volatile Object next;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe) f.get(null);
            NEXT_OFFSET = UNSAFE.objectFieldOffset(ListNode.class.getDeclaredField("next"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
