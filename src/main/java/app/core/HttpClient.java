package app.core;

import okhttp3.OkHttpClient;

/**
 * OkHttp under the app's name: the client that downloads run on.
 */
public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(Builder builder) {
        // Built once here. Later changes to builder.builder do not reach client.
        this.client = builder.builder.build();
    }

    public static class Builder {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
