// Stand-in for a library's KeyManager (outside code): only what KeyManagerRegistry call.
package app.core;

public interface KeyManager<T> {
}
