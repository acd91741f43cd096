// Stand-in for a library's MappingFunction (outside code): only what FailureEventNameMapper call.
package app.core;

public interface MappingFunction {
    Object apply(Object p0);
}
