// Stand-in for Guava's ServiceException (outside code): only what AbstractTransformFuture call.
package app.core;

public class ServiceException extends Exception {
}
