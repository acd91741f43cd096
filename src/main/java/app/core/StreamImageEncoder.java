/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a BufferPool, returning
 * true only when the whole copy and the close succeed.
 */
package app.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamImageEncoder implements DataEncoder {
    private static final String TAG = "StreamEncoder";
    public final BufferPool byteArrayPool;

    public StreamImageEncoder(BufferPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream) data;
        // Returned to the pool in the finally block, so the buffer goes back even when the copy
        // fails.
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside the try lets a failed flush count as failure; the close in finally is
            // then a no-op on an already closed stream.
            os.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when debug logging is enabled for the tag, and the method
            // then returns false.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {}
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }
}
