// Stand-in for a library's ValueSource (outside code): only what ItemConsumer call.
package app.core;

public class ValueSource {
    public Object value;
}
