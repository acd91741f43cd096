// Stand-in for a library's ApiRegistry (outside code): only what ConfigApplier call.
package app.core;

public class ApiRegistry {
    public interface Client {
    }
}
