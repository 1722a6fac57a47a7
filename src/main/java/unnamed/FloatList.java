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
        float[] f = values;
        int j = size;
        return Arrays.copyOf(f, j);
    }

    /**
     * Grows to the larger of i and twice the current length; e.g. length 8 with a request for 10
     * gives 16.
     */
    @Override
    public final void ensureCapacity(int i)
    {
        float[] f = values;
        if (f.length < i)
        {
            int j = f.length * 2;
            if (i < j)
            {
                i = j;
            }
            values = Arrays.copyOf(f, i);
        }
    }

    @Override
    public final int size()
    {
        return size;
    }
}
