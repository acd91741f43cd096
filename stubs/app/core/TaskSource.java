// Stand-in for Play services' continuation result task (as TaskSource): receives the continuation's result or error.
package app.core;

public interface TaskSource {
    void setResult(Object result);
    void setError(Exception error);
}
