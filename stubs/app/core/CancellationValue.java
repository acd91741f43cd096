// Stand-in for Guava's CancellationValue (outside code): only what AbstractTransformFuture call.
package app.core;

public interface CancellationValue {
}
