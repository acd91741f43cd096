// Stand-in for Dagger's MergedSources (outside code): only what MediaServiceGraph call.
package app.core;

public interface MergedSources {
}
