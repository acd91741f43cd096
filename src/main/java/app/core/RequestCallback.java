package app.core;

/**
 * Receives the result of ApiCall.enqueue on the main thread.
 */
public interface RequestCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    /**
     * Called with the error in place of onResponse.
     */
    void onFailure(ApiCall<T> call, Throwable t);
}
