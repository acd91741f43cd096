// Stand-in for Guava's AsyncFunction (outside code): turns an input into a future, as ViewAdConverter implements it.
package app.core;

public interface AsyncFunction {
    ListeningFuture apply(Object p0) throws Exception;
}
