// Stand-in for Guava's RenderingException (outside code): only what AbstractTransformFuture call.
package app.core;

public class RenderingException extends Exception {
}
