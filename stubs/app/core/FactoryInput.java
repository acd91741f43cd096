// Stand-in for Glide's FactoryInput (outside code): only what TypedFactory call.
package app.core;

public interface FactoryInput {
}
