// Stand-in for Dagger's DiskSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface DiskSource {
}
