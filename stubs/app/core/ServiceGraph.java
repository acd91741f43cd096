// Stand-in for Dagger's ServiceGraph (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class ServiceGraph {
    public AdRouter currentState() { return null; }
}
