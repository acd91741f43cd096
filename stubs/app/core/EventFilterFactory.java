// Stand-in for Dagger's EventFilterFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class EventFilterFactory {
    public EventFilterFactory() { }
    public EventFilterFactory(Object p0, Object p1, Provider<RemoteConfig> p2, Provider<TimerSource> p3) { }
}
