// Stand-in for Okio's Okio.buffer (outside code): a sink that collects writes and passes them on in blocks and on flush.
package app.core;

public class Sinks {
    public static DataSink buffer(final DataSink out) {
        return new DataSink() {
            private final byte[] buffer = new byte[8192];
            private int size;

            @Override
            public void write(byte[] data, int offset, int count) {
                while (count > 0) {
                    int n = Math.min(count, buffer.length - size);
                    System.arraycopy(data, offset, buffer, size, n);
                    size += n; offset += n; count -= n;
                    if (size == buffer.length) emit();
                }
            }

            @Override
            public void flush() {
                emit();
                out.flush();
            }

            private void emit() {
                if (size > 0) out.write(buffer, 0, size);
                size = 0;
            }
        };
    }
}
