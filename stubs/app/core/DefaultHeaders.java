// Stand-in for Glide's LazyHeaders (as DefaultHeaders): a fixed set of request headers; the builder starts with the system User-Agent.
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DefaultHeaders implements HeadersSource {
    private final Map<String, String> headers;

    public DefaultHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "DefaultHeaders{headers=" + headers + '}';
    }

    public static class Builder {
        public final Map<String, String> headers = new HashMap<>();

        public Builder() {
            String agent = System.getProperty("http.agent");
            if (agent != null && !agent.isEmpty()) {
                // Glide replaces unprintable characters with '?'; this stub doesn't.
                headers.put("User-Agent", agent);
            }
        }
    }
}
