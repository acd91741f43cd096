/*
 * Maps any Throwable to one fixed event name, shared through INSTANCE.
 */
package app.core;

public final class FailureEventNameMapper implements MappingFunction {
    public static final MappingFunction INSTANCE = new FailureEventNameMapper();

    @Override
    public final Object apply(Object obj) {
        // A non-Throwable input throws ClassCastException.
        Throwable error = (Throwable) obj;
        return "failure_click_attok";
    }
}
