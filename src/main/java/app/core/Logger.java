/*
 * Holds one shared logger, created lazily as an Android logger at debug level, with one method per
 * severity. The Android subclass compares its level against the standard priority constants and
 * writes through android.util.Log, passing at most the first throwable.
 */
package app.core;

import android.util.Log;

public abstract class Logger {

    /**
     * Public and mutable, so assigning it directly replaces the logger that getInstance hands out.
     */
    public static Logger instance;

    /**
     * Synchronized so that concurrent first calls create only one default logger.
     */
    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new AndroidLogger(Log.DEBUG);
        }

        return instance;
    }

    public abstract void verbose(String tag, String msg, Throwable... tr);

    public abstract void error(String tag, String msg, Throwable... tr);

    public abstract void info(String tag, String msg, Throwable... tr);

    public abstract void warning(String tag, String msg, Throwable... tr);

    /**
     * Keeps at most the first 20 characters; a 25-character tag comes back as its first 20, and a
     * null tag throws.
     */
    public static String truncateTag(String tag) {
        StringBuilder result = new StringBuilder();
        String platformTag = tag.length() >= 20 ? tag.substring(0, 20) : tag;
        return result.append(platformTag).toString();
    }

    public static class AndroidLogger extends Logger {

        /**
         * Messages log only when this level is at or below the method's priority; at WARN, verbose
         * and info calls are dropped and warning and error calls log.
         */
        public int level;

        public AndroidLogger(int level) {
            this.level = level;
        }

        @Override
        public void verbose(String tag, String msg, Throwable... tr) {
            // Writes through Log.d, so verbose messages appear at debug priority.
            if (this.level <= Log.DEBUG) {
                // Only the first throwable is passed on; any further ones are ignored.
                if (tr.length >= 1) {
                    Log.d(tag, msg, tr[0]);
                } else {
                    Log.d(tag, msg);
                }
            }
        }

        @Override
        public void error(String tag, String msg, Throwable... tr) {
            if (this.level <= Log.ERROR) {
                if (tr.length >= 1) {
                    Log.e(tag, msg, tr[0]);
                } else {
                    Log.e(tag, msg);
                }
            }
        }

        @Override
        public void info(String tag, String msg, Throwable... tr) {
            if (this.level <= Log.INFO) {
                if (tr.length >= 1) {
                    Log.i(tag, msg, tr[0]);
                } else {
                    Log.i(tag, msg);
                }
            }
        }

        @Override
        public void warning(String tag, String msg, Throwable... tr) {
            if (this.level <= Log.WARN) {
                if (tr.length >= 1) {
                    Log.w(tag, msg, tr[0]);
                } else {
                    Log.w(tag, msg);
                }
            }
        }
    }
}
