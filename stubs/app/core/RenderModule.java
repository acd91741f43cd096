// Stand-in for Dagger's RenderModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public class RenderModule {
}
