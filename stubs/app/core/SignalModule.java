// Stand-in for Dagger's SignalModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public class SignalModule {
}
