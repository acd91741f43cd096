// Stand-in for Dagger's GraphSettings (outside code): only what MediaServiceGraph call.
package app.core;

public interface GraphSettings {
}
