/*
 * Passes writes and flush through to a FileOutputStream but ignores close. Code that closes this
 * wrapper, such as a try-with-resources block, therefore leaves the file stream open for whoever
 * owns it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class UncloseableOutputStream extends OutputStream
{
    public final FileOutputStream fileOutputStream;

    public UncloseableOutputStream(FileOutputStream stream)
    {
        this.fileOutputStream = stream;
    }

    /**
     * Does nothing on purpose, so the underlying stream is never closed from here.
     */
    @Override
    public void close() {}

    @Override
    public void flush() throws IOException
    {
        this.fileOutputStream.flush();
    }

    @Override
    public void write(byte[] bytes) throws IOException
    {
        bytes.getClass();
        this.fileOutputStream.write(bytes);
    }

    @Override
    public void write(int byteVal) throws IOException
    {
        this.fileOutputStream.write(byteVal);
    }

    @Override
    public void write(byte[] bytes, int offset, int length)
    {
        try
        {
            bytes.getClass();
            this.fileOutputStream.write(bytes, offset, length);
        }
        catch (Throwable t)
        {
            // This overload declares no IOException, so checked exceptions from the file stream
            // are rethrown unchanged instead of wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
