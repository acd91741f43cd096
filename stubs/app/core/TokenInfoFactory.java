// Stand-in for Dagger's TokenInfoFactory (outside code): only what ComponentFactory call.
package app.core;

public interface TokenInfoFactory {
    TokenInfo provide();
}
