package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A buffered byte source that can also be read as a NIO channel.
 */
public interface BufferedSource extends ByteSource, ReadableByteChannel {
    long F(ByteSequence bytes);

    String readString(Charset charset);

    SourceBuffer getBuffer();

    boolean request(long byteCount);

    byte[] readByteArray() throws EOFException;

    int select(SelectOptions options);

    String x();
}
