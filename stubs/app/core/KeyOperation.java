// Stand-in for a library's KeyOperation (outside code): only what EcKeySigner call.
package app.core;

public interface KeyOperation {
}
