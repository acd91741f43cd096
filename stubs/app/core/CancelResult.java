// Stand-in for Play services' finished Task as the RPC callbacks read it (CancelResult): success, its result or its exception.
package app.core;

public interface CancelResult {
    Exception getError();
    Object getResult();
    boolean isSuccess();
}
