/*
 * Per-thread flag that starts as Boolean.FALSE on each thread until set.
 */
package app.core;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
