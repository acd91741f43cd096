// Stand-in for a library's RoundHolder (outside code): only what HybridCipherUtil call.
package app.core;

public class RoundHolder {
    public Round[] rounds;
}
