// Stand-in for Dagger's Options (outside code): only what ClientBuilderFactory, ContextFilter call.
package app.core;

public interface Options {
}
