/*
 * Supplies wall-clock time in milliseconds from the system clock.
 */
package app.core;

public class SystemTimeSource implements TimeSource {

    public SystemTimeSource() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
