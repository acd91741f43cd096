// Stand-in for Play services' ConsentValidator (outside code): only what ConsentCheckTask call.
package app.core;

public interface ConsentValidator {
    boolean isValid(Object p0, String p1, Object p2);
}
