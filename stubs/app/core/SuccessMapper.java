// Stand-in for Play services' SuccessContinuation (outside code): maps a task's result to the next task.
package app.core;

public interface SuccessMapper {
    Task then(Object result) throws Exception;
}
