// Stand-in for a library's Buffer (outside code): only what ModelBox call.
package app.core;

public interface Buffer {
    long limit();
}
