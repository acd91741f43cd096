// Stand-in for Dagger's ConnectionFailedListener (outside code): only what ClientBuilderFactory call.
package app.core;

public interface ConnectionFailedListener {
}
