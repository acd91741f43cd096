// Stand-in for Dagger's ClockSource (outside code): only what AppComponentBuilder, ClientComponentBuilder, ComponentFactory call.
package app.core;

public interface ClockSource {
}
