// Stand-in for Dagger's LoaderModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public class LoaderModule {
}
