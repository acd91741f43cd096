// Stand-in for Dagger's ViewHandler (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public interface ViewHandler {
}
