// Stand-in for Dagger's ContextModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public interface ContextModule {
}
