// Stand-in for a library's DefaultHeaders (outside code): only what HeadersSource call.
package app.core;

public class DefaultHeaders {
    public interface Builder {
    }
}
