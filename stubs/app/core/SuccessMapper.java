// Stand-in for Play services' SuccessMapper (outside code): only what TaskRunnable call.
package app.core;

public interface SuccessMapper {
}
