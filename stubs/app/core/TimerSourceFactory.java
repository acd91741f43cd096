// Stand-in for Dagger's TimerSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class TimerSourceFactory {
    public TimerSourceFactory() { }
    public TimerSourceFactory(GraphSettings p0) { }
}
