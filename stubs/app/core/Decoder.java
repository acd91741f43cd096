// Stand-in for Dagger's Decoder (outside code): only what MediaServiceGraph call.
package app.core;

public interface Decoder {
}
