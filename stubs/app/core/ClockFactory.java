// Stand-in for Dagger's ClockFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class ClockFactory {
    public ClockFactory() { }
    public ClockFactory(GraphSettings p0) { }
}
