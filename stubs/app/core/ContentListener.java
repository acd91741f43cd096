// Stand-in for Dagger's ContentListener (outside code): only what SetProviderFactory call.
package app.core;

public interface ContentListener {
}
