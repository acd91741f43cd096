// Stand-in for the Mobile Ads SDK's parsed result (outside code): the parsed response, its listener and the URL it came from.
package app.core;

public class ParsedResult<T, U> {
    public final T value;
    public final U listener;
    public final String url;

    public ParsedResult(T value, U listener, String url) {
        this.value = value;
        this.listener = listener;
        this.url = url;
    }
}
