// Stand-in for a library's KeyParams (outside code): only what EcKeySigner call.
package app.core;

public interface KeyParams {
}
