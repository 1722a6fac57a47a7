package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBufferBase
{
    public float[] values;
    public int size;

    /**
     * Returns a copy cut to size, not the backing array.
     */
    @Override
    public final Object toArray()
    {
        return Arrays.copyOf(values, size);
    }

    /**
     * Grows to the larger of minCapacity and twice the current length; e.g. length 8 with a request for 10
     * gives 16.
     */
    @Override
    public final void ensureCapacity(int minCapacity)
    {
        float[] f = values;
        if (f.length < minCapacity)
        {
            int doubled = f.length * 2;
            if (minCapacity < doubled)
            {
                minCapacity = doubled;
            }
            values = Arrays.copyOf(f, minCapacity);
        }
    }

    @Override
    public final int size()
    {
        return size;
    }
}
