// Stand-in for Guava's InvalidRequestException (outside code): only what AbstractTransformFuture call.
package app.core;

public class InvalidRequestException extends Exception {
}
