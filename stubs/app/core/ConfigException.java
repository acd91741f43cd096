// Stand-in for Guava's ConfigException (outside code): only what AbstractTransformFuture call.
package app.core;

public class ConfigException extends Exception {
}
