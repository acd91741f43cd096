// Stand-in for the Mobile Ads SDK's parse failure (outside code): a response that could not be parsed.
package app.core;

public class ResultParseException extends Exception {
    public ResultParseException(String message) { super(message); }
}
