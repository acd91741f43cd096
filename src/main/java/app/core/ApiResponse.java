package app.core;

import retrofit2.Response;

/**
 * The answer to an ApiCall: body is the parsed model, null when the status is not a success.
 */
public class ApiResponse<T> {
    public final Response<T> response;
    public final T body;

    public ApiResponse(Response<T> response) {
        this.response = response;
        // Read once here. Retrofit gives a null body on a non-success status.
        this.body = response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }
}
