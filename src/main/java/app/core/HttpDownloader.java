package app.core;

/** The HTTP client a PlayerController downloads through. */
public class HttpDownloader {
    /**
     * Held as given; downloads go through its OkHttp client.
     */
    public final HttpClient client;

    public HttpDownloader(HttpClient client) {
        this.client = client;
    }
}
