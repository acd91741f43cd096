package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's API client: Retrofit over OkHttp with the app's JSON converter, at the one backend
 * address, baseUrl. Every request of the app goes through getInstance().create(Service.class).
 */
public final class ApiClient {
    /** The one setting for the backend's address; runs and tests point it at the backend stand-in. */
    public static String baseUrl = "https://api.backend.example/";

    private static ApiClient instance;

    public final String url;
    public final Retrofit retrofit;

    private ApiClient(String url) {
        this.url = url;
        // Connect, read and write timeouts are each 60 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base URL to end in '/'. The ApiCall factory is what lets service
        // methods return ApiCall<T>.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(new ApiCall.AdapterFactory())
                .addConverterFactory(ConverterFactory.create())
                .build();
    }

    /** The client for the current baseUrl; built again when the setting has changed. */
    public static synchronized ApiClient getInstance() {
        // Compared as a string, so a new baseUrl makes the next call build a fresh client.
        // Services created earlier keep the old one.
        if (instance == null || !instance.url.equals(baseUrl)) {
            instance = new ApiClient(baseUrl);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
