// Stand-in for Dagger's ClockSourceFactory (outside code): only what ComponentFactory call.
package app.core;

public class ClockSourceFactory {
    public ClockModule module;
}
