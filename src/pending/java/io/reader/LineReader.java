package io.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads ASCII lines through an 8192-byte buffer. A line ends at "\n" and any trailing "\r" is
 * dropped.
 */
public final class LineReader implements Closeable {
    private static final int SENTINEL = -1;

    public final InputStream stream;
    public final Charset charset;

    public byte[] buffer;
    public int bufferPos;
    public int bufferEnd;


    public LineReader(FileInputStream stream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is accepted, so scanning single bytes for "\n" finds every line end.
        if (!charset.equals(IoUtils.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        buffer = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        // A null buffer marks the reader as closed, so a second close does nothing.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Refill only when every buffered byte has been used. At end of stream this throws
            // EOFException instead of returning null.
            if (bufferPos >= bufferEnd) {
                int capacity = buffer.length;
                int bytesRead = stream.read(buffer, 0, capacity);
                if (bytesRead == SENTINEL) {
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferEnd = bytesRead;
            }
            for (int bufferPosition = bufferPos; bufferPosition != bufferEnd; bufferPosition++) {
                if (buffer[bufferPosition] == '\n') {
                    // For CRLF input, the bytes "ab\r\n" give "ab".
                    int lineEnd = (bufferPosition != bufferPos && buffer[bufferPosition - 1] == '\r') ? bufferPosition - 1 : bufferPosition;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = bufferPosition + 1;
                    return res;
                }
            }
            // The line runs past the buffer, so pieces are collected here. The trailing "\r" is
            // stripped at the end because it may sit at the end of an earlier chunk.
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferEnd - bufferPos + 80) {
                @Override
                public String toString() {
                    int length = (count > 0) && (buf[count - 1] == '\r')
                            ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            loop:
            while (true) {
                byte[] buffer1 = this.buffer;
                int len = this.bufferPos;
                // Save the unread bytes before the read below overwrites the buffer.
                out.write(buffer1, len, bufferEnd - len);
                bufferEnd = SENTINEL;
                byte[] lineBuffer = this.buffer;
                int capacity = lineBuffer.length;
                int bytesRead = stream.read(lineBuffer, 0, capacity);
                if (bytesRead == SENTINEL) {
                    // If the stream ends before a "\n", the bytes gathered so far are dropped and
                    // the reader throws.
                    throw new EOFException();
                }
                bufferPos = 0;
                bufferEnd = bytesRead;
                for (int bufferPosition = bufferPos; bufferPosition != bufferEnd; bufferPosition++) {
                    if (buffer[bufferPosition] == '\n') {
                        if (bufferPosition != bufferPos) {
                            out.write(buffer, bufferPos, bufferPosition - bufferPos);
                        }
                        // The next call starts just after the "\n".
                        bufferPos = bufferPosition + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }
}
