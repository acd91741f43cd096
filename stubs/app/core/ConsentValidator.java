// Stand-in for Play services's ConsentValidator (outside code): only what ConsentCheckTask call.
package app.core;

public interface ConsentValidator {
    boolean isValid(Object p0, String p1, Object p2);
}
