// Stand-in for Dagger's LoadManager (outside code): only what AppComponentProvider call.
package app.core;

public interface LoadManager {
}
