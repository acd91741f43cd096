// Stand-in for a library's DigestInitTask (outside code): only what HybridCipherUtil call.
package app.core;

public class DigestInitTask {
}
