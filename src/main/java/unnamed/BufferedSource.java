/*
 * Declares a byte source that is both an okio Source and an NIO ReadableByteChannel, adding
 * buffered lookahead, byte search, option selection and whole-string, line and array reads.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

public interface BufferedSource extends Source, ReadableByteChannel {
    long indexOf(ByteString bytes);

    String readString(Charset charset);

    Buffer getBuffer();

    boolean request(long byteCount);

    byte[] readByteArray() throws EOFException;

    int select(Options options);

    String readUtf8Line();
}
