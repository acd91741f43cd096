// Stand-in for Dagger's PayloadEncoding (outside code): only what TransportFactory call.
package app.core;

public interface PayloadEncoding {
}
