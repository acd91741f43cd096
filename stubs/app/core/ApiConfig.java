// Stand-in for a library's ApiConfig (outside code): only what EmptyListener call.
package app.core;

public class ApiConfig {
    public interface Options {
    }
}
