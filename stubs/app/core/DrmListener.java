// Stand-in for Dagger's DrmListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface DrmListener {
}
