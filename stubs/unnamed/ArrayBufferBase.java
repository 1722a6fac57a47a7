package unnamed;

/**
 * Stand-in for kotlinx.serialization's internal PrimitiveArrayBuilder, whose members are
 * internal (name-mangled) and so can't be overridden under these names from Java.
 */
public abstract class ArrayBufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
