// Stand-in for Dagger's Schedulers (outside code): only what MediaServiceGraph call.
package app.core;

public interface Schedulers {
}
