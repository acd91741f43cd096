/*
 * Wraps a Retrofit Call so service interfaces can return ApiCall<T>. AdapterFactory, added to the
 * Retrofit builder, turns each service method's Call into an ApiCall, and enqueue sends it and
 * posts either outcome through a Handler on the main looper, so callbacks may touch views.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One request of a service interface (a Retrofit call); enqueue sends it and hands the result to the
 * callback on the main thread.
 */
public class ApiCall<T> {
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    /** An error status reaches onResponse with isSuccessful() false; no answer reaches onFailure. */
    public void enqueue(final RequestCallback<T> callback) {
        // The Handler is bound to the main looper, not the calling one, so enqueue may be called
        // from any thread.
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final Response<T> response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success and error statuses alike are wrapped in a new ApiResponse, which
                        // reads the body once here.
                        callback.onResponse(ApiCall.this, new ApiResponse<T>(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(ApiCall.this, t);
                    }
                });
            }
        });
    }

    /** Lets service methods return ApiCall<T>. */
    public static final class AdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the return type, so later
            // factories are tried.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<List<X>> the body type is List<X>, which the converter parses; the
            // return type must carry a type argument because it is cast to ParameterizedType.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<Object>(call);
                }
            };
        }
    }
}
