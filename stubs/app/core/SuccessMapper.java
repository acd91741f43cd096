// Stand-in for Play services's SuccessMapper (outside code): only what TaskRunnable call.
package app.core;

public interface SuccessMapper {
}
